/*
 * Attaches MineAuctionMeHolder's order name, ll_2 container and state label from one row view, and
 * clears all three references in unbind.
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

public class MineAuctionMeHolder_ViewBinding implements Unbinder {
  private MineAuctionMeHolder target;

  @UiThread
  public MineAuctionMeHolder_ViewBinding(MineAuctionMeHolder target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    // ll_2 must exist in the row layout as a LinearLayout; otherwise this lookup throws while the
    // holder is being constructed.
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionMeHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.ll_2 = null;
    target.tvState = null;
  }
}
