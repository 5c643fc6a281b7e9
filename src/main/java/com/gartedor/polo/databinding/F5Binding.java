/*
 * Provides the static factories that inflate or bind layout f5, plus the protected constructor its
 * concrete subclass uses; it exposes no view fields. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated variants, which pass
 * R.layout.f5 to ViewDataBinding.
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
 * Binding for layout f5, which has no views with ids.
 */
public abstract class F5Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected F5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static F5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<F5Binding>inflateInternal(inflater, R.layout.f5, root, attachToRoot, component);
  }

  @NonNull
  public static F5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<F5Binding>inflateInternal(inflater, R.layout.f5, null, false, component);
  }

  public static F5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F5Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base bind for R.layout.f5.
    return (F5Binding)bind(component, view, R.layout.f5);
  }
}
