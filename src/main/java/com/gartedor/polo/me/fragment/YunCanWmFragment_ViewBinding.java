/*
 * Fills YunCanWmFragment's rvWaiMai and loadingLayout from the views with ids rv_wai_mai and
 * loading_layout, and nulls them again in unbind.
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

public class YunCanWmFragment_ViewBinding implements Unbinder {
  private YunCanWmFragment target;

  @UiThread
  public YunCanWmFragment_ViewBinding(YunCanWmFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a wrong or missing id fails during construction
    // instead of later as a null pointer.
    target.rvWaiMai = Utils.findRequiredViewAsType(source, R.id.rv_wai_mai, "field 'rvWaiMai'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanWmFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWaiMai = null;
    target.loadingLayout = null;
  }
}
