/*
 * Lets the user set a trade password from a phone number, an SMS code, the current password and a
 * new password. getCode validates the phone, requests an SMS code and, when the server returns
 * status 0, starts a 60-second countdown that disables the send label. settingPassword validates
 * the inputs and posts them with the stored userId. On status 0 it closes the screen, first
 * returning result 4000 and saving a "tradPassword" flag when the caller passed from = 1. The
 * countdown timer is started by getCode's success callback and cancelled in onDestroy.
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
import android.widget.Toast;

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
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_tra_phone)
    EditText etTraPhone;
    @BindView(R.id.et_tra_code)
    EditText etTraCode;
    @BindView(R.id.et_tra_password)
    EditText etTraPassword;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_setting_password)
    Button btnSettingPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Read once in onCreate; null when the "userId" key is absent, and sent unchanged with the
     * password request.
     */
    private String userId;
    /**
     * Runs 60 000 ms with 1 000 ms ticks. onTick shows whole seconds left by integer division, so
     * 58 400 ms shows "58秒", and keeps the label disabled so no new code can be requested
     * mid-countdown.
     */
    CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Re-enables the label with retry text once the minute has run out.
        @Override
        public void onFinish() {
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_password);
        ButterKnife.bind(this);
        tvTitle.setText("交易密码");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick from writing to views after the activity is gone.
        mTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_setting_password})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.btn_setting_password:
                settingPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, phone rejected
     * by RegexpUtils, empty code, empty current password.
     */
    private void settingPassword() {
        String mobile = etTraPhone.getText().toString().trim();
        String code = etTraCode.getText().toString().trim();
        String password = etTraPassword.getText().toString().trim();//原先交易密码
        String newPasswrod = etNewPassword.getText().toString().trim();//新交易密码
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(mContext, "请输入手机号！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(mobile)) {
            ToastUtil.showToast(mContext,"请输入正确格式的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mContext, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext, "请输入设置密码！");
            return;
        }

        Gson gson = new Gson();
        SettingTransaction settingTransaction = new SettingTransaction();
        settingTransaction.setUserId(userId);
        settingTransaction.setPhone(mobile);
        settingTransaction.setPhoneCode(code);
        settingTransaction.setOldPassword(password);
        settingTransaction.setNewPassword(newPasswrod);
        settingTransaction.setFl("0");
        String json = gson.toJson(settingTransaction);
        // The loading dialog is shown just before the request, and each of the three callbacks
        // hides it again.
        showDialog(true);
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .updateTradePassword(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<SettingTransactionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<SettingTransactionBean> baseEntity) throws Exception {
                        showDialog(false);
                        String msg = baseEntity.getMsg();
                        ToastUtil.showToast(AccountSafeActivity.this, msg);
                        int status = baseEntity.getStatus();
                        // Status 0 is success; any other status still toasts the server message
                        // but keeps the screen open.
                        if (status == 0) {
                            // A caller that passed from = 1 gets result code 4000 with ok = 1, and
                            // "tradPassword" is stored as "true". setResult runs before finish so
                            // the caller receives it. A missing extra reads as 0 and the screen
                            // just finishes.
                            int from = getIntent().getIntExtra("from", 0);
                            if (from == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("ok", 1);
                                setResult(4000, intent);
                                preferencesHelper.putString("tradPassword", "true");
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<SettingTransactionBean> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(AccountSafeActivity.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(AccountSafeActivity.this, "设置失败！");
                    }
                });

    }

    /**
     * 获取短信验证码
     */
    public void getCode() {
        // Uses the same phone checks as settingPassword, so a code is never requested for an empty
        // or malformed number.
        String mobile = etTraPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(mContext, "请输入您的手机号码！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(mobile)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }

        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(mobile);
        registerBean.setFl(1);
        String json = gson.toJson(registerBean);

        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .sendMsgCheck(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        String msg = baseEntity.getMsg();
                        Toast.makeText(AccountSafeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        int status = baseEntity.getStatus();
                        // The countdown starts only after the server accepts the request; on other
                        // statuses the label stays enabled so the user can retry.
                        if (status == 0) {
                            mTimer.start();
                        }
                    }

                    // Code errors and network failures are only logged, so the user gets no toast
                    // on these paths.
                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                    }
                });
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }
}
