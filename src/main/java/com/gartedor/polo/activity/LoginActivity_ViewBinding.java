/*
 * Finds each LoginActivity view it needs by id and casts it into the matching target field. Six
 * views get a debouncing click listener that passes the clicked view to target.onClickView. Each
 * clicked view is also kept in a private field so unbind can remove its listener later. The back
 * icon gets a listener but has no field on the target. unbind nulls the target fields and
 * listeners and may run only once.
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

/**
 * Binds LoginActivity's account fields and sends its clicks to onClickView.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Each numbered view field keeps one view that got a click listener, so that unbind can reset
   * that listener later.
   */
  private View view2131230832;

  private View view2131231654;

  private View view2131231637;

  private View view2131231086;

  private View view2131231088;

  private View view2131231059;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so this works only after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etAccount'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // The view is first found as a plain View, so the same reference can get the listener and also
    // be cast into btnLogin.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickView'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230832 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so a
    // fast double tap leads to one onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClickView with the clicked view, so the target can
        // tell them apart by id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvRegister' and method 'onClickView'");
    target.tvRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClickView'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivQQ' and method 'onClickView'");
    target.ivQQ = Utils.castView(view, R.id.iv_login_qq, "field 'ivQQ'", ImageView.class);
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'ivWeiXin' and method 'onClickView'");
    target.ivWeiXin = Utils.castView(view, R.id.iv_login_weixin, "field 'ivWeiXin'", ImageView.class);
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only a listener is bound here; the activity has no field for the back icon.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131231059 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etLoginPassword = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.ivQQ = null;
    target.ivWeiXin = null;

    // Removing each listener keeps a later click from calling onClickView on the unbound activity;
    // after that, each view field is nulled.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}
