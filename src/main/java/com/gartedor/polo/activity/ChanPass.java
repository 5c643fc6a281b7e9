/*
 * Drives a password change screen in two steps that share state through fields. Tapping the
 * send-code view checks the phone number, starts a 60-second countdown that locks that view, and
 * posts the phone as JSON to the SMS endpoint. Tapping next re-reads and checks the phone, the
 * code and both password entries. It stores the phone, the code and SHA-256 hashes of both entries
 * in fields, shows a loading dialog and posts them to the reset endpoint; status 0 in the reply
 * opens the login screen. A further private method logs in with the phone and new password and
 * saves the returned session data.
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
import com.gartedor.polo.bean.ForgetPassword;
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

public class ChanPass extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_account)
    EditText etPhone;
    /**
     * phone and validateCode are written by onClickView and read later by resettingSuccess and
     * login, so they must be set before either request is built.
     */
    private String phone;
    private String validateCode;
    @BindView(R.id.btn_forget_next)
    Button btnNext;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    private String newPassword;
    private String confirmPassword;
    /**
     * password1 and password2 hold the SHA-256 hashes of the two entries. Only these hashes, not
     * the typed text, go into the reset request.
     */
    private String password1;
    private String password2;
    /**
     * Receives the session values that login saves after a successful reply.
     */
    private SharedPreferencesHelper preferencesHelper;
    private LoadDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pass);
        // Binding must follow setContentView so the views exist. The bound fields stay null until
        // this call.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops further ticks from updating tvSendCode after the screen
        // is gone.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initContentView() {

    }
    @OnClick({R.id.iv_layout_back,R.id.btn_forget_next,R.id.tv_send_code})
    public void onClickView(View v){
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_forget_next:
                // Every input is re-read and trimmed on each tap, so leading or trailing spaces in
                // the phone, code or passwords are ignored.
                phone = etPhone.getText().toString().trim();
                // The checks run in order: empty phone, then phone format, then empty code, then
                // the password checks. The first failing check shows its toast and returns without
                // sending a request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                    return;
                }
                String code = etForgetCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(mContext, "请输入验证码！");
                    return;
                }
                validateCode = code;
                newPassword = etNewPassword.getText().toString().trim();
                confirmPassword = etConfirmPassword.getText().toString().trim();

                // The hashes are computed before the emptiness and match checks below. When a
                // check fails, the method returns and the hashes sit in the fields until the next
                // tap overwrites them.
                password1 = Sh256.getSHA256(newPassword);
                password2 = Sh256.getSHA256(confirmPassword);

                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.showToast(mContext, "请输入新密码！");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.showToast(mContext, "请再次输入密码！");
                    return;
                }
                // The comparison uses the trimmed plain text, so "abc " and "abc" count as equal.
                if (!TextUtils.equals(newPassword,confirmPassword)) {
                    ToastUtil.showToast(mContext, "请保持两次密码一致！");
                    return;
                }
                // The loading dialog shown here is hidden in the reset request's success and
                // failure callbacks.
                showDialog(true);
                resettingSuccess();
                break;
            case R.id.tv_send_code:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
                    return;
                }
                // The countdown starts before the request is sent, so the view stays locked for 60
                // seconds whether or not the SMS request succeeds.
                mTimer.start();
                getCode();
                break;
        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The field is initialised with the instance,
     * before onCreate, so it exists for every click and for onDestroy.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left; for example, 59400 ms left gives "59秒".
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            // Each tick disables the view, so taps cannot restart the timer or send another
            // request mid-count.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));

        }

        @Override
        public void onFinish() {
            // Re-enables the view with a retry label so the user can request a new code.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };
    private void getCode() {
        // These checks repeat the ones in onClickView, so when getCode is called from there they
        // pass.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "请输入您的手机号！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号！");
            return;
        }
        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        // The request carries the phone and a fl value of 1, serialized with Gson.
        registerBean.setFl(1);
        String s = gson.toJson(registerBean);
        LogUtils.d("asdddddddd" + s);
        // The JSON string is sent as the raw body with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // compose applies BaseActivity's setThread transformer before the observer subscribes.
        RetrofitFactory.getInstence().API()
                .sendMsgCheck(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess( BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        // The toast shows the server's message for any status value.
                        String msg = baseEntity.getMsg();
                        ToastUtil.showToast(ChanPass.this,msg);
                        int status = baseEntity.getStatus();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        // isNetWorkError chooses between a network toast and a generic
                        // send-failure toast.
                        if (isNetWorkError) {
                            Toast.makeText(ChanPass.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ChanPass.this, "发送失败！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    private void resettingSuccess() {
        Gson gson = new Gson();
        // The request carries the phone and code from the fields plus the two password hashes, not
        // the typed passwords.
        ForgetPassword forgetPassword = new ForgetPassword();
        forgetPassword.setMobile(phone);
        forgetPassword.setValidateCode(validateCode);
        forgetPassword.setPassword(password1);
        forgetPassword.setConfirmPassword(password2);
        String s = gson.toJson(forgetPassword);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API()
                .forgetPassword(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess( BaseEntity<Register> baseEntity) throws Exception {
                        // Hides the dialog before reading the reply, so it closes for any status.
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        String msg = baseEntity.getMsg();
                        Toast.makeText(ChanPass.this, msg, Toast.LENGTH_SHORT).show();
                        int status = baseEntity.getStatus();
                        // Only status 0 opens the login screen and finishes this one. Any other
                        // status leaves the user here with the server's message.
                        if (status == 0) {
                            Intent intent = new Intent(ChanPass.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The failure path also hides the dialog before showing its toast.
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        if (isNetWorkError) {
                            Toast.makeText(ChanPass.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ChanPass.this, "失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Posts the phone and new password. On status 0 it copies the returned token, user id, mobile,
     * trade password and update URL, plus the new password, into preferences, then opens
     * MainActivity and finishes.
     */
    private void login() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(phone);
        // This request uses the trimmed new password as typed, not its hash.
        loginBean.setPassword(newPassword);
        String s = gson.toJson(loginBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API()
                .login(body)
                .compose(this.<BaseEntity<Login>>setThread())
                .subscribe(new BaseObserver<Login>() {

                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();

                        if (status == 0) {
                            // Any exception while reading the reply or saving values is caught and
                            // shown as a login failure instead of escaping the callback.
                            try {
                                Login data = baseEntity.getData();
                                String token = data.getAccessToken();
                                String userId = data.getUserId();
                                String mobile = data.getMobile();
                                preferencesHelper.putString("token", token);
                                preferencesHelper.putString("userId", userId);
                                preferencesHelper.putString("mobile", mobile);
                                preferencesHelper.putString("tradPassword",data.getTradPassword());//支付密码
                                preferencesHelper.putString("password", newPassword);//密码
                                preferencesHelper.putString("download_apk", data.getUpdateUrl());
                                Intent intent = new Intent(ChanPass.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                Toast.makeText(ChanPass.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        try {
                            LogUtils.d("sdddddddddonCodeError" + baseEntity.getMsg());
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                            // Here a network error is reported as a login failure, and any other
                            // failure as a wrong username or password.
                            if (isNetWorkError) {
                                Toast.makeText(ChanPass.this, "登录失败！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChanPass.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception b) {

                        }
                    }
                });
    }
}
