/*
 * Attaches PayPhoneActivity's annotated fields to views found under a root view and routes clicks
 * on the back icon, the pay button and the three amount tiles to its onViewClicked, as
 * ButterKnife's Unbinder expects. The constructor must run after the layout is set, since each
 * lookup fails when its id is absent. unbind clears every field and listener and may run only
 * once.
 */
package com.gartedor.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class PayPhoneActivity_ViewBinding implements Unbinder {
    private PayPhoneActivity target;

    /**
     * These hold the five clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View viewIvBack;
    private View viewBtnPay;
    private View viewTwoMoney;
    private View viewFourMoney;
    private View viewFiveMoney;

    @UiThread
    public PayPhoneActivity_ViewBinding(PayPhoneActivity target) {
        // The search starts at the decor view, so activity_pay_phone must already be the content
        // view, which PayPhoneActivity.onCreate sets before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPhoneActivity_ViewBinding(final PayPhoneActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView stops binding with an error whose message names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // Each listener passes on the clicked view itself so onViewClicked can switch on its id,
        // and the debouncing base drops taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked(viewId);
            }
        });
        // The phone field and ll_0 get no click handler, so they are found and cast in one step
        // and need no saved view.
        target.etPayPhone = Utils.findRequiredViewAsType(source, R.id.et_pay_phone, "field 'etPayPhone'", EditText.class);
        target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll_0, "field 'll0'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        this.viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked(viewId);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_money, "field 'twoMoney' and method 'onViewClicked'");
        target.twoMoney = Utils.castView(view, R.id.two_money, "field 'twoMoney'", LinearLayout.class);
        this.viewTwoMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked(viewId);
            }
        });
        view = Utils.findRequiredView(source, R.id.four_money, "field 'fourMoney' and method 'onViewClicked'");
        target.fourMoney = Utils.castView(view, R.id.four_money, "field 'fourMoney'", LinearLayout.class);
        this.viewFourMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked(viewId);
            }
        });
        view = Utils.findRequiredView(source, R.id.five_money, "field 'fiveMoney' and method 'onViewClicked'");
        target.fiveMoney = Utils.castView(view, R.id.five_money, "field 'fiveMoney'", LinearLayout.class);
        this.viewFiveMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewId) {
                target.onViewClicked(viewId);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPhoneActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etPayPhone = null;
        target.ll0 = null;
        target.btnPay = null;
        target.twoMoney = null;
        target.fourMoney = null;
        target.fiveMoney = null;

        // Listeners are removed after the fields are cleared, which the saved view references make
        // possible.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewBtnPay.setOnClickListener(null);
        this.viewBtnPay = null;
        this.viewTwoMoney.setOnClickListener(null);
        this.viewTwoMoney = null;
        this.viewFourMoney.setOnClickListener(null);
        this.viewFourMoney = null;
        this.viewFiveMoney.setOnClickListener(null);
        this.viewFiveMoney = null;
    }
}
