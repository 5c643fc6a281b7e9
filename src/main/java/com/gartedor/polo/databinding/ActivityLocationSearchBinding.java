/*
 * Holds typed references to the activity_location_search views: a location text input, a back
 * image, a list, a RelativeLayout and two texts. Each is kept in a final field set once by the
 * constructor. Instances come from an inflate overload, which inflates activity_location_search,
 * or from bind on a view already holding that layout. The default-component overloads delegate to
 * the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_location_search. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final ListView lvBaidulocation;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the six views in a fixed order. ActivityLocationSearchBindingImpl supplies
   * bindings[1] to bindings[6] in this order, so the parameter order is part of the contract with
   * it.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLocation, ImageView ivLayoutBack, ListView lvBaidulocation, RelativeLayout rl1,
      TextView tvCity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLocation = edtLocation;
    this.ivLayoutBack = ivLayoutBack;
    this.lvBaidulocation = lvBaidulocation;
    this.rl1 = rl1;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this binding type after the library binds view under
    // R.layout.activity_location_search.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}
