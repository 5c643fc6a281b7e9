/*
 * Binds the four TextViews of a PopOrderAdapter.ViewHolder to the views of an inflated row, and
 * later releases them. The constructor looks up each view by id and expected type and stores it in
 * the holder's fields. unbind drops its own reference before nulling those fields, so a second
 * call throws instead of running again.
 */
package com.gartedor.polo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class PopOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopOrderAdapter.ViewHolder target;

  @UiThread
  public PopOrderAdapter$ViewHolder_ViewBinding(PopOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when source lacks this id or the view
    // found has another type.
    target.tvCartGoodname = Utils.findRequiredViewAsType(source, R.id.tv_cart_goodname, "field 'tvCartGoodname'", TextView.class);
    target.poporderPrice = Utils.findRequiredViewAsType(source, R.id.poporder_price, "field 'poporderPrice'", TextView.class);
    target.poporderNumber = Utils.findRequiredViewAsType(source, R.id.poporder_number, "field 'poporderNumber'", TextView.class);
    target.popordertype = Utils.findRequiredViewAsType(source, R.id.poporder_type, "field 'popordertype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartGoodname = null;
    target.poporderPrice = null;
    target.poporderNumber = null;
    target.popordertype = null;
  }
}
