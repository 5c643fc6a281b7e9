/*
 * Gives typed access to the five views of layout activity_restaurant and the static ways to get a
 * binding for it. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on to the overloads that take one. Those
 * inflate R.layout.activity_restaurant through inflateInternal. bind follows the same path for a
 * view that already exists, and a subclass constructor fills the final fields once.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_restaurant. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutRes;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount is the number of
   * observed fields, which the implementation gives as 0.
   */
  protected ActivityRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutRes, ImageView ivLayoutBack, ImageView ivShare, RelativeLayout rlTitle,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutRes = framelayoutRes;
    this.ivLayoutBack = ivLayoutBack;
    this.ivShare = ivShare;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, null, false, component);
  }

  public static ActivityRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_restaurant tree; a view bound to another
    // layout makes it throw ClassCastException.
    return (ActivityRestaurantBinding)bind(component, view, R.layout.activity_restaurant);
  }
}
