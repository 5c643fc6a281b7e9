/*
 * Holds typed references to the activity_recode views: a RecyclerView in gvCollect, a back image,
 * a LoadingLayout and two texts. Each is stored once in a final field. An instance comes either
 * from an inflate overload that inflates activity_recode, or from bind on an existing view. The
 * default-component overloads delegate to the deprecated ones, which pass R.layout.activity_recode
 * to ViewDataBinding.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * Binding for layout activity_recode. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityRecodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gvCollect;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView tvRightTitles;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the five views in the order ActivityRecodeBindingImpl reads bindings[1] to
   * bindings[5]. The first slot has to be a RecyclerView.
   */
  protected ActivityRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gvCollect, ImageView ivLayoutBack, LoadingLayout loadingLayout,
      TextView tvRightTitles, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCollect = gvCollect;
    this.ivLayoutBack = ivLayoutBack;
    this.loadingLayout = loadingLayout;
    this.tvRightTitles = tvRightTitles;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False only uses root for layout params.
    return ViewDataBinding.<ActivityRecodeBinding>inflateInternal(inflater, R.layout.activity_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root.
    return ViewDataBinding.<ActivityRecodeBinding>inflateInternal(inflater, R.layout.activity_recode, null, false, component);
  }

  public static ActivityRecodeBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_recode.
    return (ActivityRecodeBinding)bind(component, view, R.layout.activity_recode);
  }
}
