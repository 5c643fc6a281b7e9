/*
 * Connects RecruitVipActivity's @BindView fields and @OnClick handler to its layout, and undoes
 * that on unbind. The constructor finds each id under the source view and type-checks the typed
 * ones. It gives each of the eight clickable ids a listener that forwards the tapped view to
 * onViewClicked. It also keeps every clickable view, so that unbind can detach its listener later.
 * unbind nulls the activity's fields and these saved views, and it may run only once.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class RecruitVipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released, and a second unbind then
   * throws.
   */
  private RecruitVipActivity target;

  /**
   * The clickable views are saved only so unbind can remove their listeners; the row ids have no
   * field in the activity.
   */
  private View ivLayoutBackView;
  private View rlGoldBeanView;
  private View rlGoldGrainView;
  private View rlGroundView;
  private View rlMallIntegrationView;
  private View rlShopVourView;
  private View rlVipTransView;
  private View rlShopQuanView;

  @UiThread
  public RecruitVipActivity_ViewBinding(RecruitVipActivity target) {
    // For an activity the search root is the window's decor view, so every id in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitVipActivity_ViewBinding(final RecruitVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; its message names the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivLayoutBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.ivLayoutBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivLayoutBack'", ImageView.class);
    ivLayoutBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and checked against the field's type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvGoldBean = Utils.findRequiredViewAsType(source, R.id.tv_gold_bean, "field 'tvGoldBean'", TextView.class);
    target.tvGoldGrain = Utils.findRequiredViewAsType(source, R.id.tv_gold_grain, "field 'tvGoldGrain'", TextView.class);
    target.tvGround = Utils.findRequiredViewAsType(source, R.id.tv_ground, "field 'tvGround'", TextView.class);
    target.tvMallIntegration = Utils.findRequiredViewAsType(source, R.id.tv_mall_integration, "field 'tvMallIntegration'", TextView.class);
    target.tvShopVour = Utils.findRequiredViewAsType(source, R.id.tv_shop_vour, "field 'tvShopVour'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The row containers have no field in the activity, so the code attaches the listener and
    // keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_gold_bean, "method 'onViewClicked'");
    rlGoldBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gold_grain, "method 'onViewClicked'");
    rlGoldGrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ground, "method 'onViewClicked'");
    rlGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mall_integration, "method 'onViewClicked'");
    rlMallIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_vour, "method 'onViewClicked'");
    rlShopVourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_trans, "method 'onViewClicked'");
    rlVipTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_quan, "method 'onViewClicked'");
    rlShopQuanView = view;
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
    // The local copy keeps the activity reachable after this.target is reset, so its fields can
    // still be cleared.
    RecruitVipActivity target = this.target;
    // A repeated call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.ivLayoutBack = null;
    target.mTvTitle = null;
    target.tvGoldBean = null;
    target.tvGoldGrain = null;
    target.tvGround = null;
    target.tvMallIntegration = null;
    target.tvShopVour = null;
    target.mTabLayout = null;
    target.viewPager = null;

    // Each listener holds the activity, so it is detached before the saved view is dropped; the
    // constructor set all eight views, so none is null here.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    rlGoldBeanView.setOnClickListener(null);
    rlGoldBeanView = null;
    rlGoldGrainView.setOnClickListener(null);
    rlGoldGrainView = null;
    rlGroundView.setOnClickListener(null);
    rlGroundView = null;
    rlMallIntegrationView.setOnClickListener(null);
    rlMallIntegrationView = null;
    rlShopVourView.setOnClickListener(null);
    rlShopVourView = null;
    rlVipTransView.setOnClickListener(null);
    rlVipTransView = null;
    rlShopQuanView.setOnClickListener(null);
    rlShopQuanView = null;
  }
}
