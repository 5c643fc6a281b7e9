/*
 * Binds YunCanAllFragment's order list (id rv_yu_yue_all) and its LoadingLayout (id
 * loading_layout) from the given root view, and releases both references when unbind runs.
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

public class YunCanAllFragment_ViewBinding implements Unbinder {
  private YunCanAllFragment target;

  @UiThread
  public YunCanAllFragment_ViewBinding(YunCanAllFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails here rather than leaving a
    // null field behind.
    target.rvYunCan = Utils.findRequiredViewAsType(source, R.id.rv_yu_yue_all, "field 'rvYunCan'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanAllFragment target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYunCan = null;
    target.loadingLayout = null;
  }
}
