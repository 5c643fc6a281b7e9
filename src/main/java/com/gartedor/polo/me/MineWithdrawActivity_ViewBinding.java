/*
 * Connects MineWithdrawActivity's annotated fields to views in its layout and sends taps on the
 * back icon, the bank label and the Next button to onClickView. It keeps each clickable view in a
 * field so unbind can later remove its listener. unbind also nulls the activity's view fields and
 * runs only once per binder.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineWithdrawActivity_ViewBinding implements Unbinder {
  private MineWithdrawActivity target;

  /**
   * Holds the back icon view so unbind can clear its click listener. The number in the name is the
   * resource id value.
   */
  private View view2131231082;

  private View view2131231708;

  private View view2131230834;

  @UiThread
  public MineWithdrawActivity_ViewBinding(MineWithdrawActivity target) {
    // Binds against the window's decor view, so the views must already be in the layout, which
    // means after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWithdrawActivity_ViewBinding(final MineWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with an exception that names the field and method when the id
    // is not found in the source view.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // runs onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_bank, "field 'tvBankName' and method 'onClickView'");
    target.tvBankName = Utils.castView(view, R.id.tv_select_bank, "field 'tvBankName'", TextView.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWithdrawActivity target = this.target;
    // A second call finds target already null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etMoney = null;
    target.tvYue = null;
    target.tvBankName = null;
    target.btnNext = null;

    // Removes the listeners so the views no longer hold references back to the activity through
    // the anonymous classes.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
