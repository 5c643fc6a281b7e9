/*
 * Connects MineAddBankCardActivity's annotated fields to views found by id in a source view, and
 * routes clicks on six of them to the activity's onClickView. The one-argument constructor uses
 * the window's decor view as the source, so the layout must already be set. ButterKnife.bind in
 * onCreate reaches it after setContentView. Clickable views are also kept in fields so unbind can
 * detach their listeners and drop every reference. After that, a second unbind throws.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class MineAddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind. The null check there uses it to detect a repeated call.
     */
    private MineAddBankCardActivity target;

    /**
     * These six clickable views are kept only so unbind can remove their listeners.
     */
    private View ivBackView;
    private View etBankTypeView;
    private View etBankAddressView;
    private View tvSendCodeView;
    private View btnConfirmView;
    private View tvBankMoldView;

    @UiThread
    public MineAddBankCardActivity_ViewBinding(MineAddBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAddBankCardActivity_ViewBinding(final MineAddBankCardActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is not found, naming the field and method in the
        // message. castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;

        // DebouncingOnClickListener drops a click that comes before it has reset from the previous
        // one, so a quick double tap reaches onClickView once. Each clickable view gets its own
        // wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views without click handlers are found and cast in one step, with no reference kept
        // here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etBankIdCard = Utils.findRequiredViewAsType(source, R.id.et_bank_id_card, "field 'etBankIdCard'", EditText.class);
        target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_bank_type, "field 'etBankType' and method 'onClickView'");
        target.etBankType = Utils.castView(view, R.id.et_bank_type, "field 'etBankType'", TextView.class);
        etBankTypeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_bank_address, "field 'etBankAddress' and method 'onClickView'");
        target.etBankAddress = Utils.castView(view, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
        etBankAddressView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        target.etBranchBankInfo = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBranchBankInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_mold, "field 'mTvBankMold' and method 'onClickView'");
        target.mTvBankMold = Utils.castView(view, R.id.tv_bank_mold, "field 'mTvBankMold'", TextView.class);
        tvBankMoldView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineAddBankCardActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is dropped first, so the binding no longer holds the activity.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etRealName = null;
        target.etBankIdCard = null;
        target.etBankCard = null;
        target.etBankType = null;
        target.etBankAddress = null;
        target.etBankPhone = null;
        target.tvSendCode = null;
        target.etVerifyCode = null;
        target.etBranchBankInfo = null;
        target.btnConfirm = null;
        target.mTvBankMold = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // the target activity.
        ivBackView.setOnClickListener(null);

        ivBackView = null;

        etBankTypeView.setOnClickListener(null);

        etBankTypeView = null;

        etBankAddressView.setOnClickListener(null);

        etBankAddressView = null;

        tvSendCodeView.setOnClickListener(null);

        tvSendCodeView = null;

        btnConfirmView.setOnClickListener(null);

        btnConfirmView = null;

        tvBankMoldView.setOnClickListener(null);

        tvBankMoldView = null;
    }
}
