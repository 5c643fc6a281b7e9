/*
 * Connects ResettingPasswordActivity to its layout by finding each annotated view by id and
 * assigning it to the matching field. The back and Done views get debounced listeners that forward
 * to onClickView. unbind later clears those fields and listeners.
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

public class ResettingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails the guard below.
   */
  private ResettingPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener from this view later; view7f08006a plays the same
   * role for the Done button.
   */
  private View view7f08016a;

  private View view7f08006a;

  @UiThread
  public ResettingPasswordActivity_ViewBinding(ResettingPasswordActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResettingPasswordActivity_ViewBinding(final ResettingPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id, with the description naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view7f08016a = view;
    // The debouncing listener ignores clicks that arrive too quickly after a previous one, which
    // limits repeated reset requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handling are only looked up and cast to their declared types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickView'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view7f08006a = view;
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
    ResettingPasswordActivity target = this.target;
    // Rejects a second unbind instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnDone = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
