/*
 * Binds BindPhoneActivity's six views from a root view into its fields. Clicks on the back image,
 * the send-code text and the submit button all go to onClickView, which picks the action by view
 * id. Each lookup fails when its view is absent or has the wrong type, so the layout must be set
 * before construction on the UI thread. unbind runs once: it clears the fields, detaches the three
 * listeners and drops the held views.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so unbind can detach the back image's listener.
   */
  private View view2131231082;

  private View view2131231709;

  private View view2131230843;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view is searched, so this form needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBindNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_bind_phone, "field 'etBindNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231709 = view;
    // This listener is set on the send-code view, whose enabled state the countdown timer also
    // switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickView'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230843 = view;
    // Debounced: a tap arriving before the posted re-enable is ignored, so a quick double tap on
    // submit sends one request.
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
    BindPhoneActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a failure while clearing still leaves the binding marked as
    // cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etBindNewPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.btnSubmit = null;

    // Detaching the listeners removes the references that the anonymous listeners hold from the
    // views back to the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
