/*
 * Holds typed references to the activity_remark_r views: a remark text input, a back image, four
 * RelativeLayouts and a title text. All are final fields set by the constructor. Instances come
 * from an inflate overload, which inflates activity_remark_r, or from bind on a view already
 * carrying that layout. The overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads, which call ViewDataBinding with the layout id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Binding for layout activity_remark_r. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityRemarkRBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final RelativeLayout rlRemarkOne;

  @NonNull
  public final RelativeLayout rlRemarkThree;

  @NonNull
  public final RelativeLayout rlRemarkTwo;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seven views in a fixed order. The parameters come in the order One, Three, Two, then
   * rlSure, so a subclass must pass each view at exactly that position.
   */
  protected ActivityRemarkRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRemark, ImageView ivLayoutBack, RelativeLayout rlRemarkOne,
      RelativeLayout rlRemarkThree, RelativeLayout rlRemarkTwo, RelativeLayout rlSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.ivLayoutBack = ivLayoutBack;
    this.rlRemarkOne = rlRemarkOne;
    this.rlRemarkThree = rlRemarkThree;
    this.rlRemarkTwo = rlRemarkTwo;
    this.rlSure = rlSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRemarkRBinding>inflateInternal(inflater, R.layout.activity_remark_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ActivityRemarkRBinding>inflateInternal(inflater, R.layout.activity_remark_r, null, false, component);
  }

  public static ActivityRemarkRBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarkRBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.activity_remark_r. The view is expected to
    // come from that layout.
    return (ActivityRemarkRBinding)bind(component, view, R.layout.activity_remark_r);
  }
}
