/*
 * Binds YunCanQxFragment's rvCancel and loadingLayout from the rv_cancel and load_layout ids, and
 * clears them in unbind so the fragment keeps no view references.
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

public class YunCanQxFragment_ViewBinding implements Unbinder {
  private YunCanQxFragment target;

  @UiThread
  public YunCanQxFragment_ViewBinding(YunCanQxFragment target, View source) {
    this.target = target;

    // Throws if rv_cancel is missing or is not a RecyclerView; the quoted field name shows up in
    // that exception.
    target.rvCancel = Utils.findRequiredViewAsType(source, R.id.rv_cancel, "field 'rvCancel'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanQxFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCancel = null;
    target.loadingLayout = null;
  }
}
