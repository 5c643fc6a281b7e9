/*
 * Binds and releases the widgets of MineAllAdapter3.ViewHolder for ButterKnife. At construction,
 * every annotated field on the holder is resolved from the row view by its resource id. unbind()
 * drops the holder reference and then nulls those fields. Calling unbind() a second time throws,
 * so each instance is used for exactly one bind and one unbind.
 */
package com.gartedor.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAllAdapter3$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null value to reject a repeated
   * call.
   */
  private MineAllAdapter3.ViewHolder target;

  @UiThread
  public MineAllAdapter3$ViewHolder_ViewBinding(MineAllAdapter3.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another class raises an exception that names
    // the quoted field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_mine_order, "field 'ivLogo'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrder'", TextView.class);
    // tvGoodName points at tv_order_type and tvOrder at tv_order_name, so the field names do not
    // follow the id names.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvGoodName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvPrice'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvLogistics'", TextView.class);
    target.tvConfirmGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods, "field 'tvConfirmGoods'", TextView.class);
    target.tvBisinessState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvBisinessState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAllAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind() call fails at
    // the check above.
    this.target = null;

    target.ivLogo = null;
    target.tvOrder = null;
    target.tvGoodName = null;
    target.tvPrice = null;
    target.tvOrderTime = null;
    target.tvParams = null;
    target.tvLogistics = null;
    target.tvConfirmGoods = null;
    target.tvBisinessState = null;
  }
}
