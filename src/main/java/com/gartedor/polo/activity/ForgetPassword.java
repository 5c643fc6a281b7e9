/*
 * Password reset screen: the user enters a phone number, asks for a verification code, then
 * submits the code with a new password typed twice. Tapping send-code starts a 60-second countdown
 * on the send-code text and posts the phone to sendMsgCheck; tapping next validates the inputs,
 * SHA-256 hashes both passwords and posts phone, code and hashes to forgetPassword, opening
 * LoginActivity on status 0. onClickView fills the shared fields phone, validateCode, password1
 * and password2 before resettingSuccess reads them. The countdown timer is shared by the click
 * handler, the code-request callbacks and onDestroy.
 */
package com.gartedor.polo.activity;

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
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.LoginBean;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.dialog.LoadDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.Sh256;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPassword extends BaseActivity {

    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.btn_forget_next)
    Button btnNext;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.et_login_account)
    EditText etPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set by onClickView and getCode from the trimmed phone input; later read by resettingSuccess
     * and login.
     */
    private String phone;
    private LoadDialog dialog;
    private String newPassword;
    private String confirmPassword;
    private String validateCode;
    /**
     * SHA-256 of the trimmed new password; password2 holds the same for the confirmation, and
     * these hashes are what gets sent.
     */
    private String password1;
    private String password2;
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgrt_password);
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no onTick or onFinish touches tvSendCode after the activity is
        // gone; mTimer is created with the instance, so it is never null here.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initContentView() {

    }

    @OnClick({R.id.iv_layout_back, R.id.btn_forget_next,R.id.tv_send_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                ForgetPassword.this.finish();
                break;
            case R.id.tv_send_code:
                // Empty input and a number rejected by RegexpUtils.isMobileNumber each show a
                // toast and return before the timer starts.
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return ;
                } else {
                    if (!RegexpUtils.isMobileNumber(phone)) {
                        ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                        return ;
                    }
                }
                // The countdown starts before the request, which disables the send-code text at
                // once; getCode repeats the same phone checks, which pass because the same input
                // was just validated.
                mTimer.start();
                getCode();
                break;
            case R.id.btn_forget_next:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return ;
                } else {
                    if (!RegexpUtils.isMobileNumber(phone)) {
                        ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                        return ;
                    }
                }

                // The code only has to be non-empty after trimming; its value is checked by the
                // server.
                String code = etForgetCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    ToastUtil.showToast(mContext,"请输入验证码！");
                    return ;
                }else {
                    validateCode = code;
                }
                newPassword = etNewPassword.getText().toString().trim();
                confirmPassword = etConfirmPassword.getText().toString().trim();

                // Both hashes are computed before the empty and match checks, but they are sent
                // only if every check below passes.
                password1 = Sh256.getSHA256(newPassword);
                password2 = Sh256.getSHA256(confirmPassword);
                // Checks run in order: empty new password, empty confirmation, then mismatch. For
                // example "abc " and "abc" match because both were trimmed. Only when all pass are
                // the loading dialog shown and the reset request sent.
                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.showToast(mContext, "请输入新密码！");
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.showToast(mContext, "请再次输入密码！");
                } else if (!TextUtils.equals(newPassword, confirmPassword)) {
                    ToastUtil.showToast(mContext, "请保持两次密码一致！");
                } else {
                    showDialog(true);
                    resettingSuccess();
                }
                break;
        }
    }

    /**
     * 60000 ms total with one tick per 1000 ms; onTick shows whole seconds left by integer
     * division, e.g. 59400 ms becomes "59秒", and keeps the send-code text disabled.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            tvSendCode.setText((millisUntilFinished / 1000) + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // Re-enables the send-code text with the retry label. onCodeError also calls this
            // directly to reset the text immediately.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));

        }
    };


    /**
     * Builds a RegisterBean with the phone and fl set to 1, serializes it with Gson as a UTF-8
     * JSON body and posts it to sendMsgCheck; the chain is composed with this activity's setThread
     * transformer.
     */
    private void getCode() {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号！");
            return ;
        } else {
            if (!RegexpUtils.isMobileNumber(phone)) {
                ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                return ;
            }
        }
        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        registerBean.setFl(1);
        String json = gson.toJson(registerBean);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .sendMsgCheck(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess(BaseEntity<Register> baseRestApi) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + baseRestApi.getMsg());
                    String msg = baseRestApi.getMsg();
                    // On success the server's message is shown as a toast, and the countdown keeps
                    // running.
                    ToastUtil.showToast(ForgetPassword.this, msg);
                    baseRestApi.getStatus();

                }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseRestApi) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + baseRestApi.getMsg());
                        ToastUtil.showToast(ForgetPassword.this, baseRestApi.getMsg());
                        // On a code error the timer is stopped and onFinish is called by hand, so
                        // the user can request a code again without waiting out the 60 seconds.
                        mTimer.cancel();
                        mTimer.onFinish();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        // A network error and any other failure show different toasts; neither
                        // stops the countdown.
                        if (isNetWorkError) {
                            Toast.makeText(ForgetPassword.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ForgetPassword.this, "发送失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Relies on onClickView having set phone, validateCode, password1 and password2 in the
     * next-button branch; it sends them as JSON to forgetPassword.
     */
    private void resettingSuccess() {

        Gson gson = new Gson();
        com.gartedor.polo.bean.ForgetPassword forgetPassword = new com.gartedor.polo.bean.ForgetPassword();
        forgetPassword.setMobile(phone);
        forgetPassword.setValidateCode(validateCode);
        // The password and its confirmation are sent as the SHA-256 hashes, not the typed text.
        forgetPassword.setPassword(password1);
        forgetPassword.setConfirmPassword(password2);
        String json = gson.toJson(forgetPassword);
        LogUtils.d("asdddddddd");
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .forgetPassword(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess(BaseEntity<Register> baseRestApi) throws Exception {
                        // Each of the three callbacks hides the loading dialog shown before this
                        // request.
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + baseRestApi.getMsg());
                String sing = baseRestApi.getMsg();
                Toast.makeText(ForgetPassword.this, sing, Toast.LENGTH_SHORT).show();
                int status = baseRestApi.getStatus();
                // Only status 0 moves to LoginActivity and closes this screen; any other status
                // leaves the user here with the server's message as a toast.
                if (status == 0) {
                    Intent intent = new Intent(ForgetPassword.this, LoginActivity.class);
                    startActivity(intent);
                    ForgetPassword.this.finish();

                }
            }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseRestApi) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonCodeError" + baseRestApi.getMsg());
                        ToastUtil.showToast(ForgetPassword.this, baseRestApi.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        if (isNetWorkError) {
                            Toast.makeText(ForgetPassword.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ForgetPassword.this, "失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Posts the phone and the plain newPassword, not its hash, to login. On status 0 it stores the
     * returned token, user id, mobile, trade password, update URL and the new password in
     * preferences, then opens MainActivity.
     */
    private void login() {
        Gson gson = new Gson();
        LoginBean rsaRequest = new LoginBean();
        rsaRequest.setMobile(phone);
        rsaRequest.setPassword(newPassword);
        String json = gson.toJson(rsaRequest);
        LogUtils.d("asdddddddd");
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API()
                .login(body)
                .compose(this.<BaseEntity<Login>>setThread())
                .subscribe(new BaseObserver<Login>() {

                    @Override
                    protected void onSuccess(BaseEntity<Login> baseRestApi) throws Exception {
                        showDialog(false);
                        int status = baseRestApi.getStatus();
                        if (status == 0) {
                            // Any exception while reading the response data or storing values ends
                            // in the 登录失败 toast instead of navigating.
                            try {
                                Login loginBean = baseRestApi.getData();
                                String token = loginBean.getAccessToken();
                                String userId = loginBean.getUserId();
                                String mobile = loginBean.getMobile();

                                preferencesHelper.putString("token", token);
                                preferencesHelper.putString("userId", userId);
                                preferencesHelper.putString("mobile", mobile);
                                preferencesHelper.putString("tradPassword", loginBean.getTradPassword());
                                preferencesHelper.putString("password", newPassword);
                                preferencesHelper.putString("download_apk", loginBean.getUpdateUrl());
                                LogUtils.d("sdddddddddonSuccees==");
                                Intent intent = new Intent(ForgetPassword.this, MainActivity.class);
                                startActivity(intent);
                                ForgetPassword.this.finish();


                            } catch (Exception e) {
                                Toast.makeText(ForgetPassword.this,"登录失败！",Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseRestApi) throws Exception {
                        // A code error only logs the message here.
                        try {
                            LogUtils.d("sdddddddddonCodeError" + baseRestApi.getMsg());
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                            // A network error shows the generic login-failed toast, and any other
                            // failure shows the wrong-username-or-password toast.
                            if (isNetWorkError){
                                Toast.makeText(ForgetPassword.this,"登录失败！",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(ForgetPassword.this,"用户名或密码错误！",Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e1){}

                    }
                });

    }
}
