/*
 * Binds YunCanYdFragment's rvYuDing and loadingLayout from the ids rv_yu_ding and load_layout, and
 * releases them in unbind.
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

public class YunCanYdFragment_ViewBinding implements Unbinder {
  private YunCanYdFragment target;

  @UiThread
  public YunCanYdFragment_ViewBinding(YunCanYdFragment target, View source) {
    this.target = target;

    // This lookup and the one below throw if their id is missing from source or the view has
    // another type, and the quoted string names the field.
    target.rvYuDing = Utils.findRequiredViewAsType(source, R.id.rv_yu_ding, "field 'rvYuDing'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanYdFragment target = this.target;
    // Only the first unbind clears the fields; any later call throws here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYuDing = null;
    target.loadingLayout = null;
  }
}
