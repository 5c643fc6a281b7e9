/*
 * Fills the three view fields of a CollectAdapter.ViewHolder from a row view and sets them to null
 * on unbind. Each lookup throws if its id is missing or the view has the wrong class, and a second
 * unbind throws IllegalStateException.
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

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
    target.ivCollectLogo = Utils.findRequiredViewAsType(source, R.id.iv_collect_logo, "field 'ivCollectLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail on the check above.
    this.target = null;

    target.tvCollectName = null;
    target.tvCollectPrice = null;
    target.ivCollectLogo = null;
  }
}
