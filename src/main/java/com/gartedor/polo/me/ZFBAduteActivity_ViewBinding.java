/*
 * Looks up the views of a ZFBAduteActivity layout by id, stores them in the activity's fields, and
 * sends clicks on the back image and the add button to the activity's onViewClicked. The
 * constructor needs the activity's content already inflated. unbind then sets the fields to null
 * and removes both click listeners, and it may run only once.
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

public class ZFBAduteActivity_ViewBinding implements Unbinder {
  private ZFBAduteActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view. The activity holds its
   * own reference in ivLayoutBack.
   */
  private View view7f08016a;

  private View view7f080063;

  @UiThread
  public ZFBAduteActivity_ViewBinding(ZFBAduteActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZFBAduteActivity_ViewBinding(final ZFBAduteActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted field and method named in the message, when
    // source has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    view7f08016a = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // gives a single onViewClicked. The clicked view is passed on so the activity can tell the
    // back image from the add button by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitles = Utils.findRequiredViewAsType(source, R.id.tv_right_titles, "field 'tvRightTitles'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.zfbduteList = Utils.findRequiredViewAsType(source, R.id.zfbdute_list, "field 'zfbduteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addzfb, "field 'btnAddzfb' and method 'onViewClicked'");
    target.btnAddzfb = Utils.castView(view, R.id.btn_addzfb, "field 'btnAddzfb'", Button.class);
    view7f080063 = view;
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
    ZFBAduteActivity target = this.target;
    // A second unbind fails here rather than working on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLayoutBack = null;
    target.tvTitle = null;
    target.tvRightTitles = null;
    target.rlRoot = null;
    target.zfbduteList = null;
    target.btnAddzfb = null;

    // Both listeners hold the activity through the inner classes, so removing them lets the
    // activity be collected while the views still exist.
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
  }
}
