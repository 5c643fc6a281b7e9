/*
 * Holds typed references to the activity_location views: a back image, an address list, five
 * RelativeLayouts and three texts. All are final and set once through the constructor. Instances
 * come from inflating activity_location with an inflate overload, or from binding a view that
 * already holds that layout. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms, and those forms do the work through ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_location. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final ListView lvMyaddress;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAddNew;

  @NonNull
  public final RelativeLayout rlCxdw;

  @NonNull
  public final RelativeLayout rlNow;

  @NonNull
  public final RelativeLayout rlSearchLocation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrentloation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten views in the order the subclass passes them. ActivityLocationBindingImpl reads
   * bindings[1] to bindings[10] in this same parameter order, so reordering parameters here would
   * put views into the wrong fields.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayoutBack, ListView lvMyaddress, RelativeLayout rl1, RelativeLayout rlAddNew,
      RelativeLayout rlCxdw, RelativeLayout rlNow, RelativeLayout rlSearchLocation, TextView tvCity,
      TextView tvCurrentloation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayoutBack = ivLayoutBack;
    this.lvMyaddress = lvMyaddress;
    this.rl1 = rl1;
    this.rlAddNew = rlAddNew;
    this.rlCxdw = rlCxdw;
    this.rlNow = rlNow;
    this.rlSearchLocation = rlSearchLocation;
    this.tvCity = tvCity;
    this.tvCurrentloation = tvCurrentloation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    // Uses the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.activity_location. The cast expects that
    // layout.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
