/*
 * Gives typed access to the single WebView of layout activity_vue_common. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the overloads that take
 * one. Those inflate or bind R.layout.activity_vue_common through the ViewDataBinding base.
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
 * Binding for layout activity_vue_common. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityVueCommonBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The only view argument is the WebView, which is stored once in the final field.
   */
  protected ActivityVueCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVueCommonBinding>inflateInternal(inflater, R.layout.activity_vue_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: the delegate passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVueCommonBinding>inflateInternal(inflater, R.layout.activity_vue_common, null, false, component);
  }

  public static ActivityVueCommonBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil before this call is
    // the one the binding gets.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVueCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVueCommonBinding)bind(component, view, R.layout.activity_vue_common);
  }
}
