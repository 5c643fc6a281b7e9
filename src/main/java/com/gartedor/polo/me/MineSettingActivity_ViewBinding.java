/*
 * Binds the MineSettingActivity views to its fields and sends clicks from six views to its
 * onClickView, which picks the action by the clicked view's id. Four of the clickable views are
 * also stored in activity fields. The trade-password and about rows are kept only here, so that
 * their listeners can be removed. The one-argument constructor searches the activity's decor view,
 * while the two-argument form takes any root. unbind clears the five fields and the six listeners,
 * and it throws if called a second time.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared flag.
   */
  private MineSettingActivity target;

  private View view2131231082;

  private View view2131230829;

  private View view2131231575;

  private View view2131231728;

  private View view2131231620;

  private View view2131231574;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Call only after setContentView, since the decor view holds the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // needs it.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131231082 = view;
    // Every listener passes on the clicked view itself, which onClickView needs in order to switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClickView'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe, "field 'tvAccountSafe' and method 'onClickView'");
    target.tvAccountSafe = Utils.castView(view, R.id.tv_account_safe, "field 'tvAccountSafe'", TextView.class);
    view2131231575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedBack' and method 'onClickView'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    view2131231620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view has no field in the activity, so it is found only to attach the click listener and
    // is remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_trance_password, "method 'onClickView'");
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClickView'");
    view2131231574 = view;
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
    MineSettingActivity target = this.target;
    // A second unbind throws here instead of reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnExit = null;
    target.tvAccountSafe = null;
    target.tvFeedBack = null;

    // Clearing the listeners breaks the link from each view back to the activity held by the
    // anonymous listeners.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131231575.setOnClickListener(null);
    view2131231575 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
  }
}
