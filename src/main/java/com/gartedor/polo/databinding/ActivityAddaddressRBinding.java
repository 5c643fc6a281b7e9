/*
 * Binds the layout activity_addaddress_r to a ViewDataBinding. Each inflate or bind overload that
 * takes no component passes DataBindingUtil.getDefaultComponent() on to the overload that takes
 * one.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_addaddress_r, which has no views with ids.
 */
public abstract class ActivityAddaddressRBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  protected ActivityAddaddressRBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddaddressRBinding>inflateInternal(inflater, R.layout.activity_addaddress_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and has no parent, so the view is inflated standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag, so the returned root view is not added to any parent.
    return ViewDataBinding.<ActivityAddaddressRBinding>inflateInternal(inflater, R.layout.activity_addaddress_r, null, false, component);
  }

  public static ActivityAddaddressRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddaddressRBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (ActivityAddaddressRBinding)bind(component, view, R.layout.activity_addaddress_r);
  }
}
