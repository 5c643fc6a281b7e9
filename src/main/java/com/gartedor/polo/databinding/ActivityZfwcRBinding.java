/*
 * Gives typed access to the seven views of layout activity_zfwc_r, plus static factories that
 * return a binding for it. The overloads without a component argument read DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. A concrete subclass finds each view and passes it to the protected constructor,
 * which keeps it in a final field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_zfwc_r. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityZfwcRBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned; the subclass takes it from slot 1 of
   * its lookup array.
   */
  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final RelativeLayout rlFhsy;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvJysj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZfje;

  @NonNull
  public final TextView tvZfjg;

  /**
   * Stores each view argument as given; the subclass casts them from its lookup array, so this
   * argument order must match its slot order.
   */
  protected ActivityZfwcRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayoutBack, RelativeLayout rlFhsy, TextView tvDdbh, TextView tvJysj,
      TextView tvTitle, TextView tvZfje, TextView tvZfjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayoutBack = ivLayoutBack;
    this.rlFhsy = rlFhsy;
    this.tvDdbh = tvDdbh;
    this.tvJysj = tvJysj;
    this.tvTitle = tvTitle;
    this.tvZfje = tvZfje;
    this.tvZfjg = tvZfjg;
  }

  @NonNull
  public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so a component set later still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityZfwcRBinding>inflateInternal(inflater, R.layout.activity_zfwc_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityZfwcRBinding>inflateInternal(inflater, R.layout.activity_zfwc_r, null, false, component);
  }

  public static ActivityZfwcRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZfwcRBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding for R.layout.activity_zfwc_r from
    // this view.
    return (ActivityZfwcRBinding)bind(component, view, R.layout.activity_zfwc_r);
  }
}
