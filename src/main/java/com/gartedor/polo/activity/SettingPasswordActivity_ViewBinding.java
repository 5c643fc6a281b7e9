/*
 * ButterKnife view binding for SettingPasswordActivity. The constructor looks up each required id
 * under the source view, assigns the typed views to the activity's fields, and routes clicks on
 * five views to onClickView through debouncing listeners. unbind nulls those fields, detaches the
 * listeners and may run only once.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * These references are kept so unbind can remove the listeners. Two of them (user agreement and
   * privacy policy) have no matching field in the activity.
   */
  private View ivBackView;

  private View btnRegisterDoneView;

  private View tvSendCodeView;

  private View tvUserAgreementView;

  private View tvPrivacyPolicyView;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets only the first of several rapid taps through to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Finds and casts in one call, throwing if the view is missing or is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_done, "field 'btnRegisterDone' and method 'onClickView'");
    target.btnRegisterDone = Utils.castView(view, R.id.btn_register_done, "field 'btnRegisterDone'", Button.class);
    btnRegisterDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etRelationId = Utils.findRequiredViewAsType(source, R.id.et_relationId, "field 'etRelationId'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tradePassword = Utils.findRequiredViewAsType(source, R.id.tradePassword, "field 'tradePassword'", EditText.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // This view is only a click target, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClickView'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClickView'");
    tvPrivacyPolicyView = view;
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
    SettingPasswordActivity target = this.target;
    // A second unbind throws, because the target reference is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPassword = null;
    target.btnRegisterDone = null;
    target.etRelationId = null;
    target.etRegisterPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tradePassword = null;
    target.mCbAgree = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRegisterDoneView.setOnClickListener(null);
    btnRegisterDoneView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
