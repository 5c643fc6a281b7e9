/*
 * Connects RefueCardActivity's annotated fields to the views of its layout and routes taps on
 * eight of them to onViewClicked(View). The back icon, the pay button, the four amount tiles and
 * the two checkboxes each get a listener that passes along the tapped view, so the activity can
 * tell them apart by id. The text inputs and tvCode are only looked up and cast. unbind nulls
 * every bound field, detaches all eight listeners and refuses a second call.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class RefueCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so any later call is rejected.
   */
  private RefueCardActivity target;

  /**
   * Each of these kept views lets unbind remove its listener after the matching activity field has
   * been nulled.
   */
  private View ivBackView;

  private View btnPayView;

  private View twoMoneyView;

  private View fourMoneyView;

  private View threeMoneyView;

  private View fiveMoneyView;

  private View chargeType1View;

  private View chargeType2View;

  @UiThread
  public RefueCardActivity_ViewBinding(RefueCardActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefueCardActivity_ViewBinding(final RefueCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws, with a message naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Forwards the tapped view p0, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.etRefuePhone = Utils.findRequiredViewAsType(source, R.id.et_refue_phone, "field 'etRefuePhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etRefueMoney = Utils.findRequiredViewAsType(source, R.id.et_refue_money, "field 'etRefueMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_money, "field 'twoMoney' and method 'onViewClicked'");
    target.twoMoney = Utils.castView(view, R.id.two_money, "field 'twoMoney'", LinearLayout.class);
    twoMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_money, "field 'fourMoney' and method 'onViewClicked'");
    target.fourMoney = Utils.castView(view, R.id.four_money, "field 'fourMoney'", LinearLayout.class);
    fourMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_money, "field 'threeMoney' and method 'onViewClicked'");
    target.threeMoney = Utils.castView(view, R.id.three_money, "field 'threeMoney'", LinearLayout.class);
    threeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_money, "field 'fiveMoney' and method 'onViewClicked'");
    target.fiveMoney = Utils.castView(view, R.id.five_money, "field 'fiveMoney'", LinearLayout.class);
    fiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRefueNumber = Utils.findRequiredViewAsType(source, R.id.et_refue_number, "field 'etRefueNumber'", EditText.class);
    target.etRefueName = Utils.findRequiredViewAsType(source, R.id.et_refue_name, "field 'etRefueName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.charge_type1, "field 'chargeType1' and method 'onViewClicked'");
    // A CheckBox toggles its own checked state before its click listener runs, so onViewClicked
    // already sees the new state.
    target.chargeType1 = Utils.castView(view, R.id.charge_type1, "field 'chargeType1'", CheckBox.class);
    chargeType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_type2, "field 'chargeType2' and method 'onViewClicked'");
    target.chargeType2 = Utils.castView(view, R.id.charge_type2, "field 'chargeType2'", CheckBox.class);
    chargeType2View = view;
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
    RefueCardActivity target = this.target;
    // A second unbind throws here instead of running over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen activity fields are cleared, so the activity no longer holds references to the
    // views.
    target.ivBack = null;
    target.etRefuePhone = null;
    target.tvCode = null;
    target.etRefueMoney = null;
    target.btnPay = null;
    target.twoMoney = null;
    target.fourMoney = null;
    target.threeMoney = null;
    target.fiveMoney = null;
    target.etRefueNumber = null;
    target.etRefueName = null;
    target.chargeType1 = null;
    target.chargeType2 = null;

    // Listeners are removed through the kept view references, since the activity's fields above
    // are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    twoMoneyView.setOnClickListener(null);
    twoMoneyView = null;
    fourMoneyView.setOnClickListener(null);
    fourMoneyView = null;
    threeMoneyView.setOnClickListener(null);
    threeMoneyView = null;
    fiveMoneyView.setOnClickListener(null);
    fiveMoneyView = null;
    chargeType1View.setOnClickListener(null);
    chargeType1View = null;
    chargeType2View.setOnClickListener(null);
    chargeType2View = null;
  }
}
