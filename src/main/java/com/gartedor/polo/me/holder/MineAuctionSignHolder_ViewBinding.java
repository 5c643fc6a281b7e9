/*
 * Binds MineAuctionSignHolder's order name and state label from the row view, and sets both fields
 * to null again when unbind is called.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAuctionSignHolder_ViewBinding implements Unbinder {
  private MineAuctionSignHolder target;

  @UiThread
  public MineAuctionSignHolder_ViewBinding(MineAuctionSignHolder target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    // Throws during construction if tv_business_state is absent from the row or is not a TextView.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionSignHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvState = null;
  }
}
