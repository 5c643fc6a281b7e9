/*
 * Connects RestaurantActivity to its layout by finding the back, title bar and share views by id.
 * The back and share views get debounced listeners that forward to onClickView. unbind later
 * clears those fields and listeners.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class RestaurantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private RestaurantActivity target;

  /**
   * Holds the back view so unbind can remove its listener; view7f080183 does the same for the
   * share view.
   */
  private View view7f08016a;

  private View view7f080183;

  @UiThread
  public RestaurantActivity_ViewBinding(RestaurantActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantActivity_ViewBinding(final RestaurantActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title bar has no click handling, so it is only found and cast to RelativeLayout.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClickView'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f080183 = view;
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
    RestaurantActivity target = this.target;
    // Guards against clearing bindings that unbind has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.ivShare = null;

    // Listeners are detached first so the views stop calling onClickView on the released activity.
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
  }
}
