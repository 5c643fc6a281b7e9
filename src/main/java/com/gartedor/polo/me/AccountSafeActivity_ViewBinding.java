/*
 * Binds AccountSafeActivity's eight view fields and attaches debounced click listeners to the back
 * arrow, the send-code label and the set-password button, each calling onClickView. unbind nulls
 * the fields and detaches the three listeners.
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

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * References to the three clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131231082;

  private View view2131231709;

  private View view2131230841;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Delegates with the decor view as root, so lookups cover the activity's whole layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is not in the layout;
    // castView then requires an ImageView.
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
    // Input fields are bound as typed fields only; they get no listener and need no stored view.
    target.etTraPhone = Utils.findRequiredViewAsType(source, R.id.et_tra_phone, "field 'etTraPhone'", EditText.class);
    target.etTraCode = Utils.findRequiredViewAsType(source, R.id.et_tra_code, "field 'etTraCode'", EditText.class);
    target.etTraPassword = Utils.findRequiredViewAsType(source, R.id.et_tra_password, "field 'etTraPassword'", EditText.class);
    // The send-code label is both a field, which the activity's countdown rewrites, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_password, "field 'btnSettingPassword' and method 'onClickView'");
    target.btnSettingPassword = Utils.castView(view, R.id.btn_setting_password, "field 'btnSettingPassword'", Button.class);
    view2131230841 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the first, so a quick double tap on the button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvTitle = null;
    target.etTraPhone = null;
    target.etTraCode = null;
    target.etTraPassword = null;
    target.tvSendCode = null;
    target.btnSettingPassword = null;
    target.etNewPassword = null;

    // Each anonymous listener holds the final target, so removing them stops the views from
    // keeping the activity reachable.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
