/*
 * Binds the location screen's views to fields of its activity and routes taps on six views to the
 * activity's onClickView. The constructor looks up each view by id under a root view and stores
 * the required widgets in the activity's fields. It attaches a debouncing click listener to every
 * tappable view and keeps its own reference to each one so that unbind can later detach the
 * listeners. unbind may run only once: it clears the activity's fields and listeners, and a second
 * call throws.
 */
package com.gartedor.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners. rl_cxdw is both
   * stored on the activity and kept here.
   */
  private View rlCxdwView;
  private View ivLayoutBackView;
  private View rlSearchLocationView;
  private View rlNowView;
  private View rlAddNewView;
  private View rl1View;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain all these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.lv_myaddress = Utils.findRequiredViewAsType(source, R.id.lv_myaddress, "field 'lv_myaddress'", ListView.class);
    target.tv_currentloation = Utils.findRequiredViewAsType(source, R.id.tv_currentloation, "field 'tv_currentloation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cxdw, "field 'rl_cxdw' and method 'onClickView'");
    target.rl_cxdw = Utils.castView(view, R.id.rl_cxdw, "field 'rl_cxdw'", RelativeLayout.class);
    rlCxdwView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession. It
    // then forwards the tapped view itself, so onClickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_location, "method 'onClickView'");
    rlSearchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_now, "method 'onClickView'");
    rlNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "method 'onClickView'");
    rlAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClickView'");
    rl1View = view;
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
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_city = null;
    target.lv_myaddress = null;
    target.tv_currentloation = null;
    target.rl_cxdw = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which each capture the
    // activity.
    rlCxdwView.setOnClickListener(null);
    rlCxdwView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    rlSearchLocationView.setOnClickListener(null);
    rlSearchLocationView = null;
    rlNowView.setOnClickListener(null);
    rlNowView = null;
    rlAddNewView.setOnClickListener(null);
    rlAddNewView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
  }
}
