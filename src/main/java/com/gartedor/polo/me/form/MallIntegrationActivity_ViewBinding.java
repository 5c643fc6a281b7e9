/*
 * Sets seven fields of MallIntegrationActivity to views found by id. Clicks on five of them,
 * tvRightTitles, PurchaseGoods, RedeemCard, RedeemCardQian and ivLayoutBack, go to the single
 * method onViewClicked with the clicked view as argument. Each clickable view is also kept in a
 * field of its own so unbind can detach its listener. unbind clears the fields and listeners and
 * may run only once.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

/**
 * Binds MallIntegrationActivity's views and sends their clicks to onViewClicked.
 */
public class MallIntegrationActivity_ViewBinding implements Unbinder {
  private MallIntegrationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The four fields below do the same
   * for the other clickable views.
   */
  private View view2131231705;

  private View view2131230724;

  private View view2131230725;

  private View view2131230726;

  private View view2131231082;

  @UiThread
  public MallIntegrationActivity_ViewBinding(MallIntegrationActivity target) {
    // Searches the activity's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallIntegrationActivity_ViewBinding(final MallIntegrationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast to its field type, then stored and given
    // a listener.
    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // findRequiredView throws an exception naming the field and method when the id is not found,
    // so a missing view stops binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightTitles' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    view2131231705 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this listener can use it. The listener keeps a reference to the
        // activity until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Purchase_goods, "field 'PurchaseGoods' and method 'onViewClicked'");
    target.PurchaseGoods = Utils.castView(view, R.id.Purchase_goods, "field 'PurchaseGoods'", Button.class);
    view2131230724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Redeem_card, "field 'RedeemCard' and method 'onViewClicked'");
    target.RedeemCard = Utils.castView(view, R.id.Redeem_card, "field 'RedeemCard'", Button.class);
    view2131230725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Redeem_card_qian, "field 'RedeemCardQian' and method 'onViewClicked'");
    target.RedeemCardQian = Utils.castView(view, R.id.Redeem_card_qian, "field 'RedeemCardQian'", Button.class);
    view2131230726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    view2131231082 = view;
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
    MallIntegrationActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvRightTitles = null;
    target.PurchaseGoods = null;
    target.RedeemCard = null;
    target.RedeemCardQian = null;
    target.mTvTitle = null;
    target.ivLayoutBack = null;

    // Each listener holds the activity, so listeners are removed as well as fields cleared.
    // Otherwise the views would still call onViewClicked on the activity.
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131230724.setOnClickListener(null);
    view2131230724 = null;
    view2131230725.setOnClickListener(null);
    view2131230725 = null;
    view2131230726.setOnClickListener(null);
    view2131230726 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
