/*
 * Binds XianActivity's views and clicks. The constructor finds the title and list views and stores
 * them in the activity's fields, then gives the title and back views debouncing listeners that
 * both call onViewClicked. unbind reverses this and may run only once.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class XianActivity_ViewBinding implements Unbinder {
  private XianActivity target;

  private View view2131231723;

  private View view2131231082;

  @UiThread
  public XianActivity_ViewBinding(XianActivity target) {
    // Searches the window's decor view, so it has to run after setContentView, which is the order
    // XianActivity's onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianActivity_ViewBinding(final XianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XianActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
