/*
 * Connects a DcFragment to its layout with Butter Knife: looks up ten views by id and stores them
 * in the fragment's fields. Clicks on the cart, checkout and already views all go to the
 * fragment's single onClickViewCustom. unbind reverses this by nulling the fields and removing the
 * three click listeners, and it may run only once.
 */
package com.gartedor.polo.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class DcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DcFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View rlCartView;
  private View rlJsView;
  private View alreadyView;

  @UiThread
  public DcFragment_ViewBinding(final DcFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.lv_class = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lv_class'", ListView.class);
    target.lv_r_good = Utils.findRequiredViewAsType(source, R.id.lv_r_good, "field 'lv_r_good'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onClickViewCustom'");
    target.rl_cart = Utils.castView(view, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    rlCartView = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has handled
    // the current one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCustom(p0);
      }
    });
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rl_cart_pop = Utils.findRequiredViewAsType(source, R.id.rl_cart_pop, "field 'rl_cart_pop'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_js, "field 'rl_js' and method 'onClickViewCustom'");
    target.rl_js = Utils.castView(view, R.id.rl_js, "field 'rl_js'", RelativeLayout.class);
    rlJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCustom(p0);
      }
    });
    target.rl_good_ = Utils.findRequiredViewAsType(source, R.id.rl_good_, "field 'rl_good_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.already, "field 'already' and method 'onClickViewCustom'");
    target.already = Utils.castView(view, R.id.already, "field 'already'", ImageView.class);
    alreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCustom(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DcFragment target = this.target;
    // A second call fails here instead of running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_class = null;
    target.lv_r_good = null;
    target.rl_cart = null;
    target.ll_list = null;
    target.rl_cart_pop = null;
    target.tv_money = null;
    target.tv_count = null;
    target.rl_js = null;
    target.rl_good_ = null;
    target.already = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    rlCartView.setOnClickListener(null);
    rlCartView = null;
    rlJsView.setOnClickListener(null);
    rlJsView = null;
    alreadyView.setOnClickListener(null);
    alreadyView = null;
  }
}
