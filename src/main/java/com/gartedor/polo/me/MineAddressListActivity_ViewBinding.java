/*
 * Connects a MineAddressListActivity to its layout. The constructor finds the back icon, title,
 * address list and add-address text under the given root view and stores them in the activity's
 * fields. Clicks on the back icon and on the add-address text both go to onClickView. Those two
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once; it clears the activity's fields first, then the listeners.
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

public class MineAddressListActivity_ViewBinding implements Unbinder {
  private MineAddressListActivity target;

  /**
   * Back icon, held only so unbind can remove the click listener set in the constructor.
   */
  private View view2131231082;

  private View view2131231560;

  @UiThread
  public MineAddressListActivity_ViewBinding(MineAddressListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressListActivity_ViewBinding(final MineAddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // A debouncing listener collapses rapid repeated clicks, so a quick double tap reaches
    // onClickView once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClickView'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131231560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressListActivity target = this.target;
    // Nulling target before the fields marks the binding as spent, so a repeat call fails loudly
    // here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvAddress = null;
    target.tvAddAddress = null;

    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
  }
}
