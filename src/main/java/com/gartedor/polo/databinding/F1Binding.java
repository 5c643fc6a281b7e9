/*
 * Exposes the single WebView of layout f1, plus static factories that inflate or bind that layout.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.f1 to ViewDataBinding. The concrete subclass supplies the
 * WebView to the protected constructor.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gartedor.polo.R;

/**
 * Binding for layout f1. Each public field is the view of that layout with the matching id.
 */
public abstract class F1Binding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the subclass's lookup array; final afterwards.
   */
  @NonNull
  public final WebView f1Webview;

  protected F1Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView f1Webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f1Webview = f1Webview;
  }

  @NonNull
  public static F1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<F1Binding>inflateInternal(inflater, R.layout.f1, root, attachToRoot, component);
  }

  @NonNull
  public static F1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result comes back detached.
    return ViewDataBinding.<F1Binding>inflateInternal(inflater, R.layout.f1, null, false, component);
  }

  public static F1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for R.layout.f1 on this view.
    return (F1Binding)bind(component, view, R.layout.f1);
  }
}
