/*
 * Generated view binding for ForgetPassword: the constructor finds the back icon, title, phone
 * input, next button, code input, send-code text and both password inputs in the root view and
 * stores them in the activity's fields. It routes clicks on back, next and send-code to the
 * activity's onClickView. unbind nulls the eight fields, removes the three listeners and drops its
 * own references; calling it a second time throws.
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

public class ForgetPassword_ViewBinding implements Unbinder {
  private ForgetPassword target;

  /**
   * The three clickable views are kept here so unbind can still reach them after the target's
   * fields are nulled.
   */
  private View view2131231082;

  private View view2131230830;

  private View view2131231709;

  @UiThread
  public ForgetPassword_ViewBinding(ForgetPassword target) {
    // Looks up views under the window's decor view, so it must run after setContentView, as in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword_ViewBinding(final ForgetPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description text is used only for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // Debouncing drops fast repeat clicks, which keeps a double tap from sending two code or reset
    // requests.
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
    // The two password inputs are only bound, not clicked; onClickView reads them in the
    // next-button branch.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassword target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of dereferencing the nulled
    // fields.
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

    // Setting each listener to null releases the anonymous listener that holds the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
