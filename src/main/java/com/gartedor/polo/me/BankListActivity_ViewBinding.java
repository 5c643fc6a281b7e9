/*
 * Binds BankListActivity's views from a root view into the activity's fields, and routes clicks on
 * the back image and the add-bank button to the activity's onViewClicked. The constructor must run
 * on the UI thread after the layout is set, because each lookup fails when its view is absent or
 * of the wrong type. unbind reverses this once: it clears the activity's fields, detaches both
 * click listeners and drops the held views.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  /**
   * Kept only so unbind can detach the listener set on the add-bank button.
   */
  private View view2131230818;

  private View view2131231082;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // With no explicit root, lookups search the whole window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    view2131231082 = view;
    // The debouncing listener ignores a tap that arrives before its posted re-enable runs, so a
    // quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views dispatch to the same target method and pass the clicked view along.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.zfbduteList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'zfbduteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addbank, "field 'btnAddzfb' and method 'onViewClicked'");
    target.btnAddzfb = Utils.castView(view, R.id.btn_addbank, "field 'btnAddzfb'", Button.class);
    view2131230818 = view;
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
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared through it.
    BankListActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.rlRoot = null;
    target.zfbduteList = null;
    target.btnAddzfb = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listener classes.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
  }
}
