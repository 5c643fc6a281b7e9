/*
 * Holds a typed reference to the WebView in layout R.layout.f3 and offers static factories that
 * either inflate that layout or wrap a view that already exists. Each overload without a component
 * argument takes DataBindingUtil's default component and forwards to its component-taking twin.
 * That twin gives the f3 layout id to ViewDataBinding. The concrete subclass supplies webViewSale
 * through the protected constructor.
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

public abstract class F3Binding extends ViewDataBinding {
  @NonNull
  public final WebView webViewSale;

  protected F3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewSale = webViewSale;
  }

  @NonNull
  public static F3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is returned unattached. A non-null root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<F3Binding>inflateInternal(inflater, R.layout.f3, root, attachToRoot, component);
  }

  @NonNull
  public static F3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static F3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view without container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<F3Binding>inflateInternal(inflater, R.layout.f3, null, false, component);
  }

  public static F3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static F3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout f3, so that the binding found for it is
    // an F3Binding.
    return (F3Binding)bind(component, view, R.layout.f3);
  }
}
