/*
 * Binds CollectActivity's title, grid and loading layout from a root view into its fields, and
 * routes clicks on the back image to clickView without storing that image in a field. Lookups fail
 * on a missing or mistyped view, so the layout must be set first. unbind clears the fields and the
 * listener once, and fails if it is called again.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view2131231082;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gv_collect = Utils.findRequiredViewAsType(source, R.id.gv_collect, "field 'gv_collect'", GridView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'clickView'");
    // Kept only so unbind can remove its click listener.
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gv_collect = null;
    target.loadingLayout = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
  }
}
