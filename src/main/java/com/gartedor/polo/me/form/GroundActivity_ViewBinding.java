/*
 * Binds GroundActivity to its layout. Three text views go into the activity's fields, and two
 * views, the back arrow and the buy button, get click listeners that forward to
 * onViewClicked(View). unbind() nulls the fields, detaches both listeners and can run only once,
 * since it clears target first.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class GroundActivity_ViewBinding implements Unbinder {
  private GroundActivity target;

  private View view2131231082;

  private View view2131230822;

  @UiThread
  public GroundActivity_ViewBinding(GroundActivity target) {
    // Looks up views across the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroundActivity_ViewBinding(final GroundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Required even though GroundActivity never listens to it, so a layout without tv_right_titles
    // fails here.
    target.mTvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'mTvRightTitles'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_ground, "method 'onViewClicked'");
    view2131230822 = view;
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
    GroundActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightTitles = null;
    target.mTvBalance = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
