/*
 * Lets the signed-in user change the trade password. onCreate reads userId and mobile from the
 * file_config preferences and shows the phone number. The send-code text calls getCode, which asks
 * the server for an SMS code and, on status 0, starts a 60-second countdown that disables the
 * text. The confirm button calls revisePassword, which checks the inputs, posts them as JSON and,
 * on status 0, records tradPassword as true in preferences before closing. onDestroy cancels the
 * countdown so it stops touching the views after the screen is gone.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.bean.SettingTransaction;
import com.gartedor.polo.me.bean.SettingTransactionBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改交易密码: changes the trade password of the signed-in phone with an SMS code and the old
 * password. With extra "from" 1 the caller gets result 4000 with "ok" 1.
 */
public class MineReviseTraPassword extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tra_phone)
    TextView tvTraPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_tra_code)
    EditText etCode;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Opened in onCreate on file_config, the same store the user id and phone come from and where
     * tradPassword is written after a change.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * May be null if no user id is stored; only mobile is checked before either request, and
     * userId is sent as it is.
     */
    private String userId;
    /**
     * Defaults to empty, which both requests treat as not logged in.
     */
    private String mobile;
    /**
     * Counts down 60 seconds in 1-second ticks. onTick shows the remaining whole seconds (59999 ms
     * shows 59秒) and keeps the text disabled, so no new code can be requested until onFinish.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setEnabled(false);
            // onFinish changes only the label and the enabled state, so this background and the
            // white text stay after the countdown ends.
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_revise_tra_password);
        ButterKnife.bind(this);
        tvTitle.setText("修改交易密码");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        mobile = preferencesHelper.getString("mobile", "");
        tvTraPhone.setText(mobile);
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.btn_confirm:
                revisePassword();
                break;
            default:
                break;
        }
    }

    private void revisePassword() {
        // Inputs are trimmed, so a field holding only spaces counts as empty below.
        String code = etCode.getText().toString().trim();
        String oldPassword = etOldPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a single toast: login, code,
        // old password, new password.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(mContext, "请先登录！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mContext, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showToast(mContext, "请输入原交易密码！");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(mContext, "请输入新交易密码！");
            return;
        }

        SettingTransaction settingTransaction = new SettingTransaction();
        settingTransaction.setUserId(userId);
        settingTransaction.setPhone(mobile);
        settingTransaction.setPhoneCode(code);
        settingTransaction.setOldPassword(oldPassword);
        settingTransaction.setNewPassword(newPassword);
        settingTransaction.setFl("1");
        String json = new Gson().toJson(settingTransaction);
        // The progress dialog is shown before the call and hidden in each of the three callbacks
        // below.
        showDialog(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .updateTradePassword(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<SettingTransactionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<SettingTransactionBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineReviseTraPassword.this, baseEntity.getMsg());
                        // The server's message is shown whatever the status; a non-zero status
                        // leaves the screen open so the user can retry.
                        if (baseEntity.getStatus() != 0) {
                            return;
                        }
                        // Reached only on status 0; the flag is saved before any result is set and
                        // before finish.
                        preferencesHelper.putString("tradPassword", "true");
                        // Without the extra, getIntExtra returns 0 and no result is set, so the
                        // caller receives RESULT_CANCELED.
                        if (getIntent().getIntExtra("from", 0) == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("ok", 1);
                            setResult(4000, intent);
                        }
                        finish();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<SettingTransactionBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineReviseTraPassword.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Every failure, network or not, gets the same generic toast;
                        // isNetWorkError is not used.
                        showDialog(false);
                        ToastUtil.showToast(MineReviseTraPassword.this, "修改失败！");
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    private void getCode() {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(mContext, "请先登录！");
            return;
        }
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(mobile);
        registerBean.setFl(1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(registerBean));
        RetrofitFactory.getInstence().API()
                .sendMsgCheck(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> baseEntity) throws Exception {
                        ToastUtil.showToast(MineReviseTraPassword.this, baseEntity.getMsg());
                        // The timer starts only when the server accepts the request, so a rejected
                        // send leaves the text clickable for another try.
                        if (baseEntity.getStatus() == 0) {
                            mTimer.start();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        ToastUtil.showToast(MineReviseTraPassword.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are only logged; the user sees no toast and the send-code text
                        // stays enabled.
                        LogUtils.d("MineReviseTraPassword sendMsgCheck " + e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later onTick or onFinish reaches the views of a
        // destroyed activity.
        mTimer.cancel();
        super.onDestroy();
    }
}
