/*
 * Typed entry points for the layout_select_rr layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind passes an existing view to the
 * library's bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which only carry
 * that argument through.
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
 * Binding for layout layout_select_rr, which has no views with ids.
 */
public abstract class LayoutSelectRrBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields a subclass watches; the shown
   * subclass passes 0.
   */
  protected LayoutSelectRrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers normally start here; the default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectRrBinding>inflateInternal(inflater, R.layout.layout_select_rr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below passes a null parent and attachToRoot false, so the root view comes back
    // detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectRrBinding>inflateInternal(inflater, R.layout.layout_select_rr, null, false, component);
  }

  public static LayoutSelectRrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectRrBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id given here; the result is
    // then cast to this type.
    return (LayoutSelectRrBinding)bind(component, view, R.layout.layout_select_rr);
  }
}
