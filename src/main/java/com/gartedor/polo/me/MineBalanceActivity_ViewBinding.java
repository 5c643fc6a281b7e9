/*
 * Connects MineBalanceActivity to its layout. It finds the back image, the title, the recharge and
 * withdraw texts, the money text and the two row layouts, and stores them in the activity. Taps on
 * back, recharge, withdraw and btn_next are forwarded to onClickView. Each lookup fails with an
 * error naming the field or method if the view is missing or has the wrong type. unbind clears the
 * fields and detaches all four listeners, and it can run only once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineBalanceActivity_ViewBinding implements Unbinder {
  private MineBalanceActivity target;

  /**
   * These four fields hold the clickable views so that unbind can remove their listeners. btn_next
   * has no activity field, so view2131230834 is the only reference to it.
   */
  private View view2131231082;

  private View view2131231699;

  private View view2131231743;

  private View view2131230834;

  @UiThread
  public MineBalanceActivity_ViewBinding(MineBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBalanceActivity_ViewBinding(final MineBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // DebouncingOnClickListener filters rapid repeat taps, then calls onClickView with the tapped
    // view, whose id chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClickView'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131231699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithDraw' and method 'onClickView'");
    target.tvWithDraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithDraw'", TextView.class);
    view2131231743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ll_cz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'll_cz'", LinearLayout.class);
    target.ll_tx = Utils.findRequiredViewAsType(source, R.id.ll_tx, "field 'll_tx'", LinearLayout.class);
    // Looked up only to attach a click listener; the message names just the method because no
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickView'");
    view2131230834 = view;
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
    MineBalanceActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRecharge = null;
    target.tvWithDraw = null;
    target.tvMoney = null;
    target.ll_cz = null;
    target.ll_tx = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
    view2131231743.setOnClickListener(null);
    view2131231743 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
