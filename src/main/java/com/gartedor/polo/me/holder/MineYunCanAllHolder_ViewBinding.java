/*
 * Connects a MineYunCanAllHolder to its row layout. The constructor assigns the dish-name TextView
 * and three RelativeLayouts found in source to the holder's fields. unbind sets them back to null,
 * and this is allowed only once per binding instance.
 */
package com.gartedor.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineYunCanAllHolder_ViewBinding implements Unbinder {
  private MineYunCanAllHolder target;

  @UiThread
  public MineYunCanAllHolder_ViewBinding(MineYunCanAllHolder target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if its id is missing or the view type does not
    // match. The layout must therefore hold all four ids.
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.rlTypeOne = Utils.findRequiredViewAsType(source, R.id.rl_type_pay, "field 'rlTypeOne'", RelativeLayout.class);
    target.rlTypeTwo = Utils.findRequiredViewAsType(source, R.id.rl_type_2, "field 'rlTypeTwo'", RelativeLayout.class);
    target.rlTypeThress = Utils.findRequiredViewAsType(source, R.id.rl_type_3, "field 'rlTypeThress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineYunCanAllHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDishName = null;
    target.rlTypeOne = null;
    target.rlTypeTwo = null;
    target.rlTypeThress = null;
  }
}
