/*
 * Binds GroundListActivity's title text and RecyclerView into its fields and wires the back arrow
 * to the no-argument onViewClicked(). unbind() reverses both steps and can run only once.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class GroundListActivity_ViewBinding implements Unbinder {
  private GroundListActivity target;

  private View view2131231082;

  @UiThread
  public GroundListActivity_ViewBinding(GroundListActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroundListActivity_ViewBinding(final GroundListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which matches GroundListActivity's handler; that handler
        // finishes the screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundListActivity target = this.target;
    // Throws if unbind() already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    // Detaching the listener removes the view's path back to the activity.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
