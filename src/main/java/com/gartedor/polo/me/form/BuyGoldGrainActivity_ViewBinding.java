/*
 * Connects BuyGoldGrainActivity's annotated fields and click handler to the views under a root
 * view, and undoes this in unbind. The constructor finds each view by id, casts it into the
 * activity's field, and gives the three clickable views debouncing listeners that forward to
 * onViewClicked. It keeps those three views in fields so that unbind can detach their listeners.
 * unbind works once; a second call throws.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class BuyGoldGrainActivity_ViewBinding implements Unbinder {
  private BuyGoldGrainActivity target;

  /**
   * Each of these three fields holds one of the clickable views, so unbind can remove its
   * listener.
   */
  private View view2131231082;

  private View view2131231705;

  private View view2131230844;

  @UiThread
  public BuyGoldGrainActivity_ViewBinding(BuyGoldGrainActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; otherwise the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldGrainActivity_ViewBinding(final BuyGoldGrainActivity target, View source) {
    this.target = target;

    View view;
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSpinnerPayMethod = Utils.findRequiredViewAsType(source, R.id.spinner_pay_method, "field 'mSpinnerPayMethod'", Spinner.class);
    target.mSpinnerSelectZfb = Utils.findRequiredViewAsType(source, R.id.spinner_select_zfb, "field 'mSpinnerSelectZfb'", Spinner.class);
    target.mSpinnerSelectBank = Utils.findRequiredViewAsType(source, R.id.spinner_select_bank, "field 'mSpinnerSelectBank'", Spinner.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'mEtRealName'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // tv_right_titles is both a field and a click target, so it is found untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightTitles' and method 'onViewClicked'");
    target.tvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    view2131231705 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlZfbBox = Utils.findRequiredViewAsType(source, R.id.ll_zfb_select_box, "field 'mLlZfbBox'", LinearLayout.class);
    target.mLlBaanNumBox = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'mLlBaanNumBox'", LinearLayout.class);
    target.mEtBackNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBackNum'", EditText.class);
    // The back icon and the submit button only get a listener, not a field.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onViewClicked'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldGrainActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mSpinnerPayMethod = null;
    target.mSpinnerSelectZfb = null;
    target.mSpinnerSelectBank = null;
    target.mEtRealName = null;
    target.mEtMoney = null;
    target.tvRightTitles = null;
    target.mLlZfbBox = null;
    target.mLlBaanNumBox = null;
    target.mEtBackNum = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
