/*
 * Generated view binding for ForgetCodeActivity: the constructor looks up the back icon, title,
 * code input, send-code text, phone text and next button in the given root view and assigns them
 * to the activity's fields. It hooks the back, send-code and next views to the activity's
 * onClickView. unbind reverses this: it clears the fields, detaches the three listeners and drops
 * its own references, and it may run only once per binding.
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

public class ForgetCodeActivity_ViewBinding implements Unbinder {
  private ForgetCodeActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View view2131231082;

  private View view2131231709;

  private View view2131230830;

  @UiThread
  public ForgetCodeActivity_ViewBinding(ForgetCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetCodeActivity_ViewBinding(final ForgetCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'onClickView'");
    target.btnForgetNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    view2131230830 = view;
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
    ForgetCodeActivity target = this.target;
    // The target is checked and then nulled before anything else is cleared, so a second unbind
    // throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etForgetCode = null;
    target.tvSendCode = null;
    target.tvPhone = null;
    target.btnForgetNext = null;

    // Removing each listener breaks the anonymous listener's reference to the activity, so the
    // views no longer keep it alive.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
  }
}
