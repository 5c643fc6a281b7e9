/*
 * Binds a XdOrderAdapter.ViewHolder to the views of an item_poporder2 row: three TextViews for
 * name, price and count, plus the row's RelativeLayout. The constructor stores each view after
 * checking its id and type. unbind clears its own target before nulling the four fields, so a
 * second call throws IllegalStateException.
 */
package com.gartedor.polo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class XdOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XdOrderAdapter.ViewHolder target;

  @UiThread
  public XdOrderAdapter$ViewHolder_ViewBinding(XdOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCartGoodname = Utils.findRequiredViewAsType(source, R.id.tv_cart_goodname, "field 'tvCartGoodname'", TextView.class);
    target.poporderPrice = Utils.findRequiredViewAsType(source, R.id.poporder_price, "field 'poporderPrice'", TextView.class);
    target.poporderNumber = Utils.findRequiredViewAsType(source, R.id.poporder_number, "field 'poporderNumber'", TextView.class);
    // The row container is bound as a RelativeLayout, so item_poporder must be of that type in the
    // layout.
    target.itemPoporder = Utils.findRequiredViewAsType(source, R.id.item_poporder, "field 'itemPoporder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XdOrderAdapter.ViewHolder target = this.target;
    // Throwing here makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartGoodname = null;
    target.poporderPrice = null;
    target.poporderNumber = null;
    target.itemPoporder = null;
  }
}
