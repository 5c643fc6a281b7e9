/*
 * Connects a MineOrderWaitHolder to its row layout. The constructor looks up the order-name
 * TextView, the ll_2 LinearLayout, the state TextView and the logistics TextView from source and
 * assigns them to the holder. unbind clears all four fields and is allowed once.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineOrderWaitHolder_ViewBinding implements Unbinder {
  private MineOrderWaitHolder target;

  @UiThread
  public MineOrderWaitHolder_ViewBinding(MineOrderWaitHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong view type, so the row layout must
    // contain all four views.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvLogistics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderWaitHolder target = this.target;
    // target acts as the bound flag; clearing it first makes any repeat unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.ll_2 = null;
    target.tvState = null;
    target.tvLogistics = null;
  }
}
