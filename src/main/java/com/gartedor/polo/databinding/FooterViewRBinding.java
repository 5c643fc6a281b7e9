/*
 * Supplies the static factories that inflate or bind layout footer_view_r, plus the protected
 * constructor used by its concrete subclass; it holds no view fields. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.footer_view_r to ViewDataBinding.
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
 * Binding for layout footer_view_r, which has no views with ids.
 */
public abstract class FooterViewRBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what ViewDataBinding keeps.
   */
  protected FooterViewRBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterViewRBinding>inflateInternal(inflater, R.layout.footer_view_r, root, attachToRoot, component);
  }

  @NonNull
  public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FooterViewRBinding>inflateInternal(inflater, R.layout.footer_view_r, null, false, component);
  }

  public static FooterViewRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewRBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the footer_view_r binding for this view.
    return (FooterViewRBinding)bind(component, view, R.layout.footer_view_r);
  }
}
