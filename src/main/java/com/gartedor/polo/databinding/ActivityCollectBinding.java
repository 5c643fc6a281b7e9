/*
 * Holds typed references to the activity_collect views: a tab strip, a grid, a back image, a
 * LoadingLayout and a title text. Each is a final field set once by the constructor. Callers get
 * an instance by inflating the layout through an inflate overload, or by attaching to an already
 * inflated view with bind. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, which call ViewDataBinding with
 * R.layout.activity_collect.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * Binding for layout activity_collect. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout cTabLayout;

  @NonNull
  public final GridView gvCollect;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already looked up from the layout. ActivityCollectBindingImpl passes 0 as
   * _localFieldCount because no observable fields are tracked.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout cTabLayout, GridView gvCollect, ImageView ivLayoutBack, LoadingLayout loadingLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTabLayout = cTabLayout;
    this.gvCollect = gvCollect;
    this.ivLayoutBack = ivLayoutBack;
    this.loadingLayout = loadingLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a root that is attached to no ViewGroup, so no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_collect, whose layout id is passed for the
    // lookup.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
