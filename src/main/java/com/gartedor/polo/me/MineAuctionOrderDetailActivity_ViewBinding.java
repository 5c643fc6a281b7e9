/*
 * Connects MineAuctionOrderDetailActivity to its layout. It finds the back image and the title
 * text, stores them in the activity's fields, and sends taps on the back image to onClickView.
 * unbind undoes all of this and may be called only once per binding.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAuctionOrderDetailActivity_ViewBinding implements Unbinder {
  private MineAuctionOrderDetailActivity target;

  /**
   * Kept only so that unbind can take the click listener off the back view.
   */
  private View view2131231082;

  @UiThread
  public MineAuctionOrderDetailActivity_ViewBinding(MineAuctionOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the views must already exist, which means
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuctionOrderDetailActivity_ViewBinding(final MineAuctionOrderDetailActivity target,
                                                    View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionOrderDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
