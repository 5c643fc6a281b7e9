/*
 * Connects a ChanPass instance to its layout. The constructor finds each view by ID, casts it into
 * the activity's field, and gives the back, next and send-code views debounced click listeners
 * that all call onClickView. unbind reverses this by clearing those fields and detaching the
 * listeners, and it can succeed only once.
 */
package com.gartedor.polo.activity;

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

public class ChanPass_ViewBinding implements Unbinder {
  private ChanPass target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View view2131231082;

  private View view2131230830;

  private View view2131231709;

  @UiThread
  public ChanPass_ViewBinding(ChanPass target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanPass_ViewBinding(final ChanPass target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnNext'", Button.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanPass target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.btnNext = null;
    target.etForgetCode = null;
    target.tvSendCode = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
