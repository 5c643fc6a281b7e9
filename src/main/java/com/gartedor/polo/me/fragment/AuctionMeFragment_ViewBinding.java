/*
 * Finds the required rv_mine_all view in the given root and stores it in AuctionMeFragment.rvAll.
 * unbind nulls that field and the target, and a second unbind throws IllegalStateException.
 */
package com.gartedor.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class AuctionMeFragment_ViewBinding implements Unbinder {
  private AuctionMeFragment target;

  @UiThread
  public AuctionMeFragment_ViewBinding(AuctionMeFragment target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_mine_all, "field 'rvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied locally before being cleared, so its field can still be reset here.
    AuctionMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
  }
}
