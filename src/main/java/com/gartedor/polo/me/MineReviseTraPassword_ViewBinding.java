/*
 * Binds the views of a MineReviseTraPassword screen to its fields and sends clicks on the back
 * icon, the send-code text and the confirm button to its onClickView method. The constructor looks
 * up each view under the given root and casts it to the field's type. It also keeps the three
 * clickable views so that unbind can detach their listeners later. unbind may run only once: it
 * clears the screen's fields and the listeners, and a second call throws.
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

public class MineReviseTraPassword_ViewBinding implements Unbinder {
  private MineReviseTraPassword target;

  private View view2131231082;

  private View view2131231709;

  private View view2131230825;

  @UiThread
  public MineReviseTraPassword_ViewBinding(MineReviseTraPassword target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched; call
    // this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReviseTraPassword_ViewBinding(final MineReviseTraPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this descriptive string if the id is missing from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and this binder does not
    // keep them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTraPhone = Utils.findRequiredViewAsType(source, R.id.tv_tra_phone, "field 'tvTraPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_tra_code, "field 'etCode'", EditText.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230825 = view;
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
    MineReviseTraPassword target = this.target;
    // Because target is nulled on the next line, this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTraPhone = null;
    target.tvSendCode = null;
    target.etCode = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.btnConfirm = null;

    // Each kept view loses its listener, so the anonymous classes no longer hold the screen.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
