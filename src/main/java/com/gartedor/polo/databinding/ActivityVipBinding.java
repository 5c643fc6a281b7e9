/*
 * Gives typed access to the three views of layout activity_vip. The inflate and bind entry points
 * take the default component from DataBindingUtil when none is given, then resolve
 * R.layout.activity_vip through the ViewDataBinding base. The subclass constructor supplies the
 * views in a fixed order.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_vip. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final ListView lvVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ImageView, ListView and TextView arrive in this order; a subclass that swaps two views of
   * the same type would compile but attach the wrong view to a field.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayoutBack, ListView lvVip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayoutBack = ivLayoutBack;
    this.lvVip = lvVip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_vip tree; any other layout's binding
    // throws ClassCastException here.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
