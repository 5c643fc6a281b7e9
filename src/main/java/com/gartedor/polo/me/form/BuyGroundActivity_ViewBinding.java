/*
 * Connects BuyGroundActivity's annotated view fields and click handler to the inflated layout and
 * releases them again. The constructor looks up each id under a root view, casts the view to the
 * field's type and assigns it, then wires the back and buy views to onViewClicked. unbind reverses
 * every assignment. The views must already exist, so binding has to follow setContentView.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class BuyGroundActivity_ViewBinding implements Unbinder {
  private BuyGroundActivity target;

  /**
   * Kept so that unbind can detach the listeners.
   */
  private View ivLayoutBackView;
  private View btnBuyView;

  /**
   * Uses the window's decor view as the search root, which covers the whole content view.
   */
  @UiThread
  public BuyGroundActivity_ViewBinding(BuyGroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGroundActivity_ViewBinding(final BuyGroundActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is missing
    // or the view has another type, so a layout change breaks binding as soon as the screen opens.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvShouYiLv = Utils.findRequiredViewAsType(source, R.id.tv_shou_yi_lv, "field 'mTvShouYiLv'", TextView.class);
    target.mTvJieShao = Utils.findRequiredViewAsType(source, R.id.tv_jie_shao, "field 'mTvJieShao'", TextView.class);
    target.mEtBuyCount = Utils.findRequiredViewAsType(source, R.id.et_buy_count, "field 'mEtBuyCount'", EditText.class);
    target.mRbJinZhongZi = Utils.findRequiredViewAsType(source, R.id.rb_jin_zhong_zi, "field 'mRbJinZhongZi'", RadioButton.class);
    target.mRbJinDou = Utils.findRequiredViewAsType(source, R.id.rb_jin_dou, "field 'mRbJinDou'", RadioButton.class);
    View view;
    // Both clicks go to the same onViewClicked, which dispatches on the view id.
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, which limits double taps on the buy button.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    btnBuyView = view;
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
    BuyGroundActivity target = this.target;
    // A second unbind throws, because the nulled target marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlRoot = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvDay = null;
    target.mTvShouYiLv = null;
    target.mTvJieShao = null;
    target.mEtBuyCount = null;
    target.mRbJinZhongZi = null;
    target.mRbJinDou = null;

    // The listeners are removed so these views no longer hold the activity through the anonymous
    // listeners.
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
