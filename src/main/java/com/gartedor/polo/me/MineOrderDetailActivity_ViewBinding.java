/*
 * Binds MineOrderDetailActivity. The constructor finds the back icon and title under the given
 * root, stores them in the activity, and sends back-icon clicks to onClickView through a
 * debouncing listener. The back icon is also held here so unbind can detach that listener after
 * clearing the activity's fields; unbind may run only once.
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

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  private MineOrderDetailActivity target;

  private View view2131231082;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target) {
    // The decor view is used as root, so this form requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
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
    MineOrderDetailActivity target = this.target;
    // Throws on a repeat call, since target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
