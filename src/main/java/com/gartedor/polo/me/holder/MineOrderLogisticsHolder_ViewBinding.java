/*
 * Connects a MineOrderLogisticsHolder to its row layout. The constructor resolves the order-name
 * and state TextViews from source into the holder's fields. unbind nulls them and can run only
 * once per binding instance.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineOrderLogisticsHolder_ViewBinding implements Unbinder {
  private MineOrderLogisticsHolder target;

  @UiThread
  public MineOrderLogisticsHolder_ViewBinding(MineOrderLogisticsHolder target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the id is missing or the view is not a TextView.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderLogisticsHolder target = this.target;
    // target doubles as a "still bound" flag, so calling unbind twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvState = null;
  }
}
