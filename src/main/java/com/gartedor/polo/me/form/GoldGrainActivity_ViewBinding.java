/*
 * Connects GoldGrainActivity to its layout. The constructor finds six views, stores three in the
 * activity's fields and gives four a click listener that forwards to onViewClicked(View). unbind()
 * clears those fields and listeners, and it may run only once, because clearing target is what
 * marks the bindings as gone.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class GoldGrainActivity_ViewBinding implements Unbinder {
  private GoldGrainActivity target;

  private View view2131231705;

  private View view2131231082;

  private View view2131230822;

  private View view2131230821;

  @UiThread
  public GoldGrainActivity_ViewBinding(GoldGrainActivity target) {
    // Searches the decor view, so it must run after setContentView. GoldGrainActivity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldGrainActivity_ViewBinding(final GoldGrainActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_right_titles is both a field and a click target. It is fetched once as a plain View, kept
    // for unbinding and then cast, and a view that is not a TextView throws at the cast.
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'mTvRightTitles' and method 'onViewClicked'");
    target.mTvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'mTvRightTitles'", TextView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The back arrow has no field in GoldGrainActivity, only a listener, so view2131231082 is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_ground, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to btn_buy_gold_grain, whose click the activity's switch turns into opening
    // BuyGoldGrainActivity.
    view = Utils.findRequiredView(source, R.id.btn_buy_gold_grain, "method 'onViewClicked'");
    view2131230821 = view;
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
    GoldGrainActivity target = this.target;
    // Blocks a second call: target is nulled first, so a repeat finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightTitles = null;
    target.mTvBalance = null;

    // Listeners are removed before the references are dropped, because only these fields still
    // reach the views.
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
