/*
 * Binds MineLogisticsInfoActivity's twelve view fields from its content view. The back image is
 * the only view with a click listener, and that listener sends its clicks to onClickView. unbind
 * clears those fields and the one listener, and it works only once. Like any required binding,
 * this one must run after setContentView.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineLogisticsInfoActivity_ViewBinding implements Unbinder {
  private MineLogisticsInfoActivity target;

  /**
   * Keeps the back view so unbind can detach the listener that holds the activity.
   */
  private View view2131231082;

  @UiThread
  public MineLogisticsInfoActivity_ViewBinding(MineLogisticsInfoActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLogisticsInfoActivity_ViewBinding(final MineLogisticsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvTrace = Utils.findRequiredViewAsType(source, R.id.lvTrace, "field 'lvTrace'", ListView.class);
    // The back view is fetched raw and then cast separately, because the raw view also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_mine_order, "field 'ivOrder'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_order_postage, "field 'tvPostage'", TextView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLogisticsInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvTrace = null;
    target.ivBack = null;
    target.ivOrder = null;
    target.tvBusinessName = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvPostage = null;
    target.tvNoInfo = null;
    target.tvOrderNum = null;
    target.tvParams = null;

    // Removing the listener drops the reference that the view holds to the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
