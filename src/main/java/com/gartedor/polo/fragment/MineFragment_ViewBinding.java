/*
 * Connects MineFragment's fields to views under source and sends clicks on them to its
 * onClickView. The constructor looks up each view, casts it into the matching field of target
 * where one exists, keeps each clickable view in a private field, and attaches a debounced
 * listener that forwards the clicked view. There are 19 rows with both a field and a listener, 7
 * display-only fields and 7 rows with a listener only. unbind reverses this: it clears target,
 * nulls every field it set on the fragment, and detaches each listener. A second call to unbind
 * throws.
 */
package com.gartedor.polo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

/**
 * Binds MineFragment's views in layout f4 and sends the clicks on its rows to onClickView.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Each view that got a listener is kept in a field of its own only so that unbind can detach
   * that listener later.
   */
  private View view2131231413;

  private View view2131231330;

  private View view2131231318;

  private View view2131231341;

  private View view2131231326;

  private View view2131231375;

  private View view2131231324;

  private View view2131231359;

  private View view2131231305;

  private View view2131231303;

  private View view2131231353;

  private View view2131231073;

  private View view2131231343;

  private View view2131231344;

  private View view2131231346;

  private View view2131231320;

  private View view2131231716;

  private View view2131231342;

  private View view2131231429;

  private View view2131231350;

  private View view2131231304;

  private View view2131231316;

  private View view2131231333;

  private View view2131231372;

  private View view2131231373;

  private View view2131231328;

  /**
   * Must run on the UI thread once the fragment's views exist under source. Any id below that is
   * absent makes the lookup throw, so a layout that drops one of these views fails here instead of
   * later at use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the lookup fails; rv_head fills
    // the field ivHead and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rv_head, "field 'ivHead' and method 'onClickView'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.ivHead = Utils.castView(view, R.id.rv_head, "field 'ivHead'", ImageView.class);
    view2131231413 = view;
    // After one click, further clicks on any debounced view are ignored until the main thread runs
    // the re-enable step the listener posts, so a quick double tap reaches onClickView once. The
    // same listener shape repeats for every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so a single handler in the fragment serves every row and
        // has to tell them apart by that view.
        target.onClickView(p0);
      }
    });
    // Display-only views are fetched with findRequiredViewAsType and get no listener, so unbind
    // only has to null their field.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_order, "field 'rlOrder' and method 'onClickView'");
    target.rlOrder = Utils.castView(view, R.id.rl_me_order, "field 'rlOrder'", RelativeLayout.class);
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cj3, "field 'rlCj3' and method 'onClickView'");
    target.rlCj3 = Utils.castView(view, R.id.rl_cj3, "field 'rlCj3'", RelativeLayout.class);
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_setting3, "field 'rlMineSetting3' and method 'onClickView'");
    target.rlMineSetting3 = Utils.castView(view, R.id.rl_mine_setting3, "field 'rlMineSetting3'", RelativeLayout.class);
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_feedback, "field 'rlHelpFeedBack' and method 'onClickView'");
    target.rlHelpFeedBack = Utils.castView(view, R.id.rl_help_feedback, "field 'rlHelpFeedBack'", RelativeLayout.class);
    view2131231326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqyj3, "field 'rlYqyj3' and method 'onClickView'");
    target.rlYqyj3 = Utils.castView(view, R.id.rl_yqyj3, "field 'rlYqyj3'", RelativeLayout.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guanyu, "field 'rlguanyu' and method 'onClickView'");
    target.rlguanyu = Utils.castView(view, R.id.rl_guanyu, "field 'rlguanyu'", RelativeLayout.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClickView'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank3, "field 'rlBank3' and method 'onClickView'");
    target.rlBank3 = Utils.castView(view, R.id.rl_bank3, "field 'rlBank3'", RelativeLayout.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onClickView'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The rl_recharge row is stored in the field named rl.
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rl' and method 'onClickView'");
    target.rl = Utils.castView(view, R.id.rl_recharge, "field 'rl'", RelativeLayout.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "field 'ivEditInfo' and method 'onClickView'");
    target.ivEditInfo = Utils.castView(view, R.id.iv_edit_info, "field 'ivEditInfo'", ImageView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.todayEarn = Utils.findRequiredViewAsType(source, R.id.today_earn, "field 'todayEarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_all, "field 'rlOrderAll' and method 'onClickView'");
    target.rlOrderAll = Utils.castView(view, R.id.rl_order_all, "field 'rlOrderAll'", RelativeLayout.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_waiting, "field 'rlOrderWaiting' and method 'onClickView'");
    target.rlOrderWaiting = Utils.castView(view, R.id.rl_order_waiting, "field 'rlOrderWaiting'", RelativeLayout.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_deliver, "field 'rlOrderDeliver' and method 'onClickView'");
    target.rlOrderDeliver = Utils.castView(view, R.id.rl_order_deliver, "field 'rlOrderDeliver'", RelativeLayout.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cj4, "field 'rlCj4' and method 'onClickView'");
    target.rlCj4 = Utils.castView(view, R.id.rl_cj4, "field 'rlCj4'", RelativeLayout.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_shop_total is a TextView, yet it is also clickable and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_shop_total, "field 'tvTotalContent' and method 'onClickView'");
    target.tvTotalContent = Utils.castView(view, R.id.tv_shop_total, "field 'tvTotalContent'", TextView.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mycollect, "field 'rl_mycollect' and method 'onClickView'");
    target.rl_mycollect = Utils.castView(view, R.id.rl_mycollect, "field 'rl_mycollect'", RelativeLayout.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // balance, tvUserLevel, selfRecommend, jifenTv and vipLv are display-only, like tv_nickname
    // and todayEarn.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouyin, "field 'shouyin' and method 'onClickView'");
    target.shouyin = Utils.castView(view, R.id.shouyin, "field 'shouyin'", ImageView.class);
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.selfRecommend = Utils.findRequiredViewAsType(source, R.id.selfRecommend, "field 'selfRecommend'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.vipLv = Utils.findRequiredViewAsType(source, R.id.vip_lv, "field 'vipLv'", TextView.class);
    // From here on, the rows have no field on the fragment; only a listener is set, so the
    // fragment reaches these views only through the view passed to onClickView.
    view = Utils.findRequiredView(source, R.id.rl_qb, "method 'onClickView'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply, "method 'onClickView'");
    view2131231304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cj, "method 'onClickView'");
    view2131231316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_auction, "method 'onClickView'");
    view2131231333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xyysm, "method 'onClickView'");
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqyj, "method 'onClickView'");
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The last listener-only row; its view field is the final one that unbind detaches.
    view = Utils.findRequiredView(source, R.id.rl_kfzx, "method 'onClickView'");
    view2131231328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor: the fragment's fields first, then the listeners. An override must call
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the check above fails on any later call, even if a step
    // below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // itself stays alive.
    target.ivHead = null;
    target.tv_nickname = null;
    target.rlOrder = null;
    target.rlCj3 = null;
    target.rlMineSetting3 = null;
    target.rlHelpFeedBack = null;
    target.rlYqyj3 = null;
    target.rlguanyu = null;
    target.rlShop = null;
    target.rlBank3 = null;
    target.rlBank = null;
    target.rl = null;
    target.ivEditInfo = null;
    target.todayEarn = null;
    target.rlOrderAll = null;
    target.rlOrderWaiting = null;
    target.rlOrderDeliver = null;
    target.rlCj4 = null;
    target.tvTotalContent = null;
    target.rl_mycollect = null;
    target.balance = null;
    target.tvUserLevel = null;
    target.shouyin = null;
    target.selfRecommend = null;
    target.jifenTv = null;
    target.vipLv = null;

    // Removing a listener drops the anonymous object that captured target, so the views no longer
    // keep the fragment reachable.
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231326.setOnClickListener(null);
    view2131231326 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231316.setOnClickListener(null);
    view2131231316 = null;
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    // After this, every view that got a listener in the constructor has been detached exactly
    // once.
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
  }
}
