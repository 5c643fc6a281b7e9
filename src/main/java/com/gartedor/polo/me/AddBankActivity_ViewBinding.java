/*
 * Connects AddBankActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's matching field, and gives the back, OK and code views a debouncing click listener
 * that forwards to onViewClicked. unbind reverses this: it nulls the fields and removes the
 * listeners.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings are already
   * cleared.
   */
  private AddBankActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivLayoutBackView;

  private View btnOkView;

  private View btnCodeView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    ivLayoutBackView = view;
    // The debouncing listener passes on one click and drops the rest that arrive within the same
    // short window, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'tvChangeName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    btnCodeView = view;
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
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeated call fails at the check above.
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.rlRoot = null;
    target.tvChangeName = null;
    target.etNumber = null;
    target.etName = null;
    target.etPhone = null;
    target.btnOk = null;
    target.etIdCard = null;
    target.etCode = null;
    target.btnCode = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
  }
}
