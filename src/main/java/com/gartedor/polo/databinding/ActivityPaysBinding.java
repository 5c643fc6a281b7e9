/*
 * Holds typed references to the activity_pays views: a back image, a title text and a WebView,
 * each in a final field set by the constructor. Instances come from inflating activity_pays with
 * an inflate overload, or from binding an existing view through bind. The overloads without a
 * component use DataBindingUtil's default one and then delegate to the deprecated overloads that
 * reach ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_pays. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityPaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaysBack;

  @NonNull
  public final TextView paysTitle;

  @NonNull
  public final WebView webViewPays;

  /**
   * Receives the three views in the order ActivityPaysBindingImpl reads them from bindings[1] to
   * bindings[3].
   */
  protected ActivityPaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaysBack, TextView paysTitle, WebView webViewPays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaysBack = ivPaysBack;
    this.paysTitle = paysTitle;
    this.webViewPays = webViewPays;
  }

  @NonNull
  public static ActivityPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityPaysBinding>inflateInternal(inflater, R.layout.activity_pays, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityPaysBinding>inflateInternal(inflater, R.layout.activity_pays, null, false, component);
  }

  public static ActivityPaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view under R.layout.activity_pays.
    return (ActivityPaysBinding)bind(component, view, R.layout.activity_pays);
  }
}
