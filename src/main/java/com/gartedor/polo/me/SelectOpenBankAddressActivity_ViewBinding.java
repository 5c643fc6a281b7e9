/*
 * Wires SelectOpenBankAddressActivity's title text and list to its fields and sends clicks on both
 * the title and the back image to onViewClicked. The constructor must run after the layout is set,
 * since each required view is looked up once and a missing one throws. unbind clears the fields
 * and both listeners and may be called only once.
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

public class SelectOpenBankAddressActivity_ViewBinding implements Unbinder {
  private SelectOpenBankAddressActivity target;

  private View view2131231723;

  private View view2131231082;

  @UiThread
  public SelectOpenBankAddressActivity_ViewBinding(SelectOpenBankAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpenBankAddressActivity_ViewBinding(final SelectOpenBankAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is both a field and a click source, so it is found once, cast, and kept for
    // listener removal.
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
    // The back image has no field; it is looked up only to attach the listener.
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
    SelectOpenBankAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    // Both listeners are removed so the views no longer hold the activity.
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
