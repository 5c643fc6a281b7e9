/*
 * Gives typed access to the 45 id-tagged views of layout activity_xd_r: text inputs, images, radio
 * groups and buttons, row containers, labels and one WrapContentListView. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Those inflate or bind R.layout.activity_xd_r through the
 * ViewDataBinding base. The subclass constructor supplies every view once, in the parameter order
 * declared here.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.view.WrapContentListView;

/**
 * Binding for layout activity_xd_r. Each public field is the view of that layout with the matching id.
 */
public abstract class ActivityXdRBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alredyXd;

  @NonNull
  public final EditText edtCh;

  @NonNull
  public final EditText edtCjsl;

  @NonNull
  public final EditText edtNumDyj;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRs;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView ivLayoutBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRightc;

  @NonNull
  public final ImageView ivRightcc;

  @NonNull
  public final ImageView ivRightccc;

  @NonNull
  public final ImageView ivShoplogo;

  @NonNull
  public final LinearLayout llCommonCart;

  /**
   * rbDyjNouse and rbDyjUse are both RadioButton fields, so only their position in the
   * constructor's parameter list separates them.
   */
  @NonNull
  public final RadioButton rbDyjNouse;

  @NonNull
  public final RadioButton rbDyjUse;

  /**
   * rg and rgDyj are both RadioGroup fields, bound from ids rg and rg_dyj; like the radio buttons,
   * their order in the parameter list keeps them apart.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgDyj;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final RelativeLayout rlCh;

  @NonNull
  public final RelativeLayout rlDyj;

  @NonNull
  public final RelativeLayout rlJcrs;

  @NonNull
  public final RelativeLayout rlPsf;

  @NonNull
  public final RelativeLayout rlSj;

  @NonNull
  public final RelativeLayout rlTjdd;

  @NonNull
  public final RelativeLayout rlYhq;

  @NonNull
  public final RelativeLayout rlZffs;

  @NonNull
  public final RelativeLayout rlZw;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvRightTitles;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvYhqts;

  @NonNull
  public final TextView tvZffs;

  @NonNull
  public final TextView unpaid;

  /**
   * Declared as the project's WrapContentListView rather than ListView, so the layout's xd_list
   * element must be that class or the implementation's cast fails.
   */
  @NonNull
  public final WrapContentListView xdList;

  /**
   * The 45 view parameters follow slots 1 to 45 of the implementation's id map. Several neighbours
   * share a type (five EditText, eight ImageView, eleven RelativeLayout, fourteen TextView), so a
   * reordering would still compile but bind views to the wrong fields. Any added view must go into
   * the field list, this list and the id map at matching positions.
   */
  protected ActivityXdRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alredyXd, EditText edtCh, EditText edtCjsl, EditText edtNumDyj,
      EditText edtPhone, EditText edtRs, ImageView iv11, ImageView ivLayoutBack, ImageView ivRight,
      ImageView ivRight1, ImageView ivRightc, ImageView ivRightcc, ImageView ivRightccc,
      ImageView ivShoplogo, LinearLayout llCommonCart, RadioButton rbDyjNouse, RadioButton rbDyjUse,
      RadioGroup rg, RadioGroup rgDyj, RelativeLayout rlAddress, RelativeLayout rlBz,
      RelativeLayout rlCh, RelativeLayout rlDyj, RelativeLayout rlJcrs, RelativeLayout rlPsf,
      RelativeLayout rlSj, RelativeLayout rlTjdd, RelativeLayout rlYhq, RelativeLayout rlZffs,
      RelativeLayout rlZw, TextView tv11, TextView tv33, TextView tvBz, TextView tvHj,
      TextView tvPsf, TextView tvRightTitles, TextView tvShdz, TextView tvShopname, TextView tvSj,
      TextView tvTitle, TextView tvXj, TextView tvYhqts, TextView tvZffs, TextView unpaid,
      WrapContentListView xdList) {
    // The base constructor runs before any field is assigned here, so the view fields can be read
    // only after construction returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.alredyXd = alredyXd;
    this.edtCh = edtCh;
    this.edtCjsl = edtCjsl;
    this.edtNumDyj = edtNumDyj;
    this.edtPhone = edtPhone;
    this.edtRs = edtRs;
    this.iv11 = iv11;
    this.ivLayoutBack = ivLayoutBack;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRightc = ivRightc;
    this.ivRightcc = ivRightcc;
    this.ivRightccc = ivRightccc;
    this.ivShoplogo = ivShoplogo;
    this.llCommonCart = llCommonCart;
    this.rbDyjNouse = rbDyjNouse;
    this.rbDyjUse = rbDyjUse;
    this.rg = rg;
    this.rgDyj = rgDyj;
    this.rlAddress = rlAddress;
    this.rlBz = rlBz;
    this.rlCh = rlCh;
    this.rlDyj = rlDyj;
    this.rlJcrs = rlJcrs;
    this.rlPsf = rlPsf;
    this.rlSj = rlSj;
    this.rlTjdd = rlTjdd;
    this.rlYhq = rlYhq;
    this.rlZffs = rlZffs;
    this.rlZw = rlZw;
    this.tv11 = tv11;
    this.tv33 = tv33;
    this.tvBz = tvBz;
    this.tvHj = tvHj;
    this.tvPsf = tvPsf;
    this.tvRightTitles = tvRightTitles;
    this.tvShdz = tvShdz;
    this.tvShopname = tvShopname;
    this.tvSj = tvSj;
    this.tvTitle = tvTitle;
    this.tvXj = tvXj;
    this.tvYhqts = tvYhqts;
    this.tvZffs = tvZffs;
    this.unpaid = unpaid;
    this.xdList = xdList;
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set through DataBindingUtil before inflation is
    // the one this binding receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal together with the layout id
    // R.layout.activity_xd_r.
    return ViewDataBinding.<ActivityXdRBinding>inflateInternal(inflater, R.layout.activity_xd_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, which the caller must add to a
    // container.
    return ViewDataBinding.<ActivityXdRBinding>inflateInternal(inflater, R.layout.activity_xd_r, null, false, component);
  }

  public static ActivityXdRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXdRBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_xd_r tree; a view bound to any other
    // layout throws ClassCastException.
    return (ActivityXdRBinding)bind(component, view, R.layout.activity_xd_r);
  }
}
