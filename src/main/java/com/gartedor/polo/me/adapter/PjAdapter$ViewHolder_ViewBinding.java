/*
 * Finds the required image, text and layout views of a comment row inside a given view and assigns
 * them to the holder's six fields. unbind reverses this by nulling every field and the target.
 * Because unbind throws when the target is already null, it may be called only once for each
 * binding.
 */
package com.gartedor.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class PjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PjAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is absent or the view has another type, naming the
   * field in the message, so a layout without one of these six ids fails here rather than at bind
   * time.
   */
  @UiThread
  public PjAdapter$ViewHolder_ViewBinding(PjAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pjItemImg = Utils.findRequiredViewAsType(source, R.id.pj_item_img, "field 'pjItemImg'", ImageView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvPjName = Utils.findRequiredViewAsType(source, R.id.tv_pj_name, "field 'tvPjName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPjTime = Utils.findRequiredViewAsType(source, R.id.tv_pj_time, "field 'tvPjTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields can still be
    // cleared.
    PjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pjItemImg = null;
    target.tvDishName = null;
    target.rlDetail = null;
    target.tvPjName = null;
    target.tvComment = null;
    target.tvPjTime = null;
  }
}
