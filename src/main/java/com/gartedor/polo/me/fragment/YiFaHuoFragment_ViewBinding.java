/*
 * Fills YiFaHuoFragment's rvAll and loadingLayout from the rv_mine_all and loading_layout ids
 * under the given view, so that the shipped-orders tab can hand them to its base class. unbind
 * nulls both and refuses to run twice.
 */
package com.gartedor.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

public class YiFaHuoFragment_ViewBinding implements Unbinder {
  private YiFaHuoFragment target;

  @UiThread
  public YiFaHuoFragment_ViewBinding(YiFaHuoFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes these lookups throw.
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_mine_all, "field 'rvAll'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiFaHuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so a second unbind throws at the check above.
    this.target = null;

    target.rvAll = null;
    target.loadingLayout = null;
  }
}
