/*
 * Finds the RecyclerView and LoadingLayout that YiWanChengFragment uses inside an inflated layout,
 * stores them in the fragment's fields, and sets those fields back to null in unbind.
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

public class YiWanChengFragment_ViewBinding implements Unbinder {
  private YiWanChengFragment target;

  @UiThread
  public YiWanChengFragment_ViewBinding(YiWanChengFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // class, and the quoted text names the field in that error.
    target.rvDone = Utils.findRequiredViewAsType(source, R.id.rv_done, "field 'rvDone'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiWanChengFragment target = this.target;
    // Because target is set to null before the fields are cleared, a second call to unbind on the
    // same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDone = null;
    target.loadingLayout = null;
  }
}
