/*
 * Connects MineBankActivity to its layout. It finds the back image, the title, the card list, the
 * add-card text and the loading layout, and stores them in the activity. Taps on back and add-card
 * are forwarded to onClickView. A missing or mistyped view fails at bind time with an error naming
 * the field. unbind nulls the fields and detaches both listeners, and it throws if called twice.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

public class MineBankActivity_ViewBinding implements Unbinder {
  private MineBankActivity target;

  /**
   * Held only so that unbind can remove the back view's click listener.
   */
  private View view2131231082;

  /**
   * Held only so that unbind can remove the add-card view's click listener.
   */
  private View view2131231576;

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankActivity_ViewBinding(final MineBankActivity target, View source) {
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
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_manage, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onClickView'");
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound without a listener; the activity only calls its empty-state methods.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvBank = null;
    target.tvAddBank = null;
    target.loadingLayout = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
  }
}
