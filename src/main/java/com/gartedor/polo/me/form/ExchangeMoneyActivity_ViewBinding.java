/*
 * Wires ExchangeMoneyActivity's view fields and click handlers from a given root view, and undoes
 * that wiring in unbind. The one-argument constructor uses the activity window's decor view as the
 * root. Each required lookup fails when the id is absent or of the wrong type, naming the field or
 * method in its message. Both the back icon and the OK button route to onViewClicked through
 * debouncing listeners, and the clicked views are kept so unbind can detach them.
 */
package com.gartedor.polo.me.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class ExchangeMoneyActivity_ViewBinding implements Unbinder {
  private ExchangeMoneyActivity target;

  /**
   * Back icon view, kept so unbind can remove its click listener.
   */
  private View view2131231082;

  /**
   * OK button view, kept for the same reason.
   */
  private View view2131230835;

  @UiThread
  public ExchangeMoneyActivity_ViewBinding(ExchangeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMoneyActivity_ViewBinding(final ExchangeMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvHuiLv = Utils.findRequiredViewAsType(source, R.id.tvHuiLv, "field 'mTvHuiLv'", TextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'mEtRealName'", EditText.class);
    target.mRbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'mRbZfb'", RadioButton.class);
    target.mRbYhk = Utils.findRequiredViewAsType(source, R.id.rb_yhk, "field 'mRbYhk'", RadioButton.class);
    target.mEtZfb = Utils.findRequiredViewAsType(source, R.id.etZfb, "field 'mEtZfb'", Spinner.class);
    target.mEtJinE = Utils.findRequiredViewAsType(source, R.id.etJinE, "field 'mEtJinE'", EditText.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'mTvChangeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    view2131231082 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131230835 = view;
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
    ExchangeMoneyActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null views.
    target.mTvTitle = null;
    target.mRlRoot = null;
    target.mTvHuiLv = null;
    target.mEtRealName = null;
    target.mRbZfb = null;
    target.mRbYhk = null;
    target.mEtZfb = null;
    target.mEtJinE = null;
    target.mTvMoney = null;
    target.mTvChangeName = null;

    // Removing the listeners drops their references to the target.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
