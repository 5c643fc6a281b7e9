/*
 * Binds SelectOpenBankShiActivity's title text and list to its fields and forwards back-image
 * clicks to onViewClicked; unlike the province screen, the title here gets no listener. unbind
 * clears both fields and the back listener and throws if called a second time.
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

public class SelectOpenBankShiActivity_ViewBinding implements Unbinder {
  private SelectOpenBankShiActivity target;

  private View view2131231082;

  @UiThread
  public SelectOpenBankShiActivity_ViewBinding(SelectOpenBankShiActivity target) {
    // Views are looked up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpenBankShiActivity_ViewBinding(final SelectOpenBankShiActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener.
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
    SelectOpenBankShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
