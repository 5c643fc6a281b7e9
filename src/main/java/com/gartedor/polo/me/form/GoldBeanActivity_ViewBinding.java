/*
 * Wires a GoldBeanActivity to its layout for ButterKnife. The constructor looks up eight views by
 * id. It stores five of them in the activity's fields and gives five a click listener that
 * forwards to target.onViewClicked(View). unbind() reverses this. Each view2131... field keeps a
 * clicked view so its listener can be removed later, and the target field both links to the
 * activity and marks that the bindings are live.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class GoldBeanActivity_ViewBinding implements Unbinder {
  private GoldBeanActivity target;

  private View view2131231082;

  private View view2131231705;

  private View view2131230822;

  private View view2131230828;

  private View view2131230827;

  @UiThread
  public GoldBeanActivity_ViewBinding(GoldBeanActivity target) {
    // Uses the window's decor view as the search root, so the lookups see the content set by
    // setContentView. Running this before the layout is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldBeanActivity_ViewBinding(final GoldBeanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // findRequiredView throws instead of returning null. Its description names both the field and
    // the method, so the error for a missing view lists every binding that needs it.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    // Kept so unbind() can detach this listener, because the local view variable is reused for the
    // next lookup.
    view2131231082 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_titles, "field 'tvRightTitles' and method 'onViewClicked'");
    target.tvRightTitles = Utils.castView(view, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field in the activity. It is found only to attach the listener, and
    // afterwards only view2131230822 still reaches it.
    view = Utils.findRequiredView(source, R.id.btn_buy_ground, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_money, "method 'onViewClicked'");
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_mall_integral, "method 'onViewClicked'");
    view2131230827 = view;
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
    GoldBeanActivity target = this.target;
    // A second unbind() throws here because the first call nulled target, which is why target is
    // cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlRoot = null;
    target.mTvBalance = null;
    target.ivLayoutBack = null;
    target.tvRightTitles = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
  }
}
