/*
 * Binds the place-search screen's title, search box, result list, city label and city row to its
 * activity's fields. Taps on the city row and the back button go to onClickView through debouncing
 * listeners. unbind clears those fields and listeners once, and a second call throws.
 */
package com.gartedor.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class LocationSeachActivity_ViewBinding implements Unbinder {
  private LocationSeachActivity target;

  /**
   * Kept only so unbind can detach the two click listeners.
   */
  private View rl1View;
  private View ivLayoutBackView;

  @UiThread
  public LocationSeachActivity_ViewBinding(LocationSeachActivity target) {
    // Looks views up under the window's decor view, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSeachActivity_ViewBinding(final LocationSeachActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edt_location'", EditText.class);
    target.lv_baidulocation = Utils.findRequiredViewAsType(source, R.id.lv_baidulocation, "field 'lv_baidulocation'", ListView.class);
    // The city row is needed both as a RelativeLayout field and as a click source. A missing id or
    // a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClickView'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.edt_location = null;
    target.lv_baidulocation = null;
    target.rl1 = null;
    target.tv_city = null;

    rl1View.setOnClickListener(null);
    rl1View = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
