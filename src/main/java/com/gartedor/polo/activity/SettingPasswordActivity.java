/*
 * Registration screen that collects a phone number, an SMS code, a login password, a trade
 * password and a relation id, and posts them as JSON to the register endpoint. Tapping the
 * send-code view checks the typed phone and posts a message-check request. A status of 0 starts a
 * 60-second countdown that keeps that view disabled. The register callback opens LoginActivity
 * when the server returns status 0. login() sends the stored phone and password value, saves the
 * returned token, user id and mobile to the "file_config" preferences, opens MainActivity and
 * posts a close event on EventBus.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.AppValue;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.LoginBean;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.bean.RegisterDone;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.Sh256;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SettingPasswordActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in onCreate through SettingPasswordActivity_ViewBinding; they
     * are null before that call and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_register_password)
    EditText etPassword;
    @BindView(R.id.btn_register_done)
    Button btnRegisterDone;
    @BindView(R.id.et_relationId)
    EditText etRelationId;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tradePassword)
    EditText tradePassword;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    /**
     * Starts as the "phone" intent extra and is replaced by the trimmed phone field each time
     * getCode runs; register and login send this value, not the phone field itself.
     */
    private String phone;
    private String password;
    /**
     * First set in onCreate by Sh256.getSHA256, then overwritten by register with
     * Sh256.shaEncrypt; login sends and stores whichever value was written last.
     */
    private String newPassword;
    /**
     * Created in onCreate, so register and login rely on onCreate having run before them.
     */
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        // Binding must follow setContentView because the binding searches the window's decor view
        // for the layout's ids.
        ButterKnife.bind(this);
        setLightMode();
        phone = getIntent().getStringExtra("phone");
        // Read at creation, before the user can type, so this holds only the field's initial text.
        password = etPassword.getText().toString().trim();
        newPassword = Sh256.getSHA256(password);
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
    }

    private void setLightMode() {
        //设置白色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag is cleared and the system-bar-background flag added so that the
            // white colour set next is actually drawn behind the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
            // Light mode switches the status bar icons to dark so they stay visible on the white
            // background.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initViews() {

    }

    /**
     * The binding class wires each of these five ids to this method through a debouncing click
     * listener.
     */
    @OnClick({R.id.iv_back, R.id.btn_register_done,R.id.tv_user_agreement,R.id.tv_privacy_policy,R.id.tv_send_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_register_done:
                register();
                break;
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.tv_user_agreement:
                CommonUtils.openWebView(this, "用户协议", AppValue.URL_USER_AGREEMENT);
                break;
            case R.id.tv_privacy_policy:
                CommonUtils.openWebView(this, "隐私政策", AppValue.URL_PRIVACY_POLICY);
                break;
            default:
                break;
        }
    }

    private void register() {
        // The stored token is cleared before any check runs, so it stays null even when validation
        // fails below.
        preferencesHelper.putString("token", null);
        String s = etPassword.getText().toString().trim();
        // The password is hashed before it is checked, so an empty field still produces a hash
        // value here.
        newPassword = Sh256.shaEncrypt(s);

        // The checks run in this order, and the first failure shows one toast and sends nothing.
        // Only the phone, code, trade password and relation id are tested raw, so a field holding
        // just spaces passes.
        if (TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入手机号！");
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入验证码！");
        } else if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast(mContext, "请输入您的密码！");
        } else if (TextUtils.isEmpty(tradePassword.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入交易密码！");
        } else if (TextUtils.isEmpty(etRelationId.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入推荐码！");
        } else if (!mCbAgree.isChecked()) {
            ToastUtil.showToast(mContext, "请阅读并同意《用户协议》和《隐私政策》！");
        } else {
            Gson gson = new Gson();
            RegisterDone registerBean = new RegisterDone();
            // The mobile sent is the phone field of this activity (intent extra or last getCode
            // input), not what is typed into etRegisterPhone now.
            registerBean.setMobile(phone);
            registerBean.setPassword(newPassword);
            // The screen has one password field, so the same value also fills the confirmation.
            registerBean.setConfirmPassword(newPassword);
            registerBean.setRelationId(etRelationId.getText().toString());
            registerBean.setWxUnionId("");
            // The trade password goes out exactly as typed, without trimming or hashing.
            registerBean.setTradePassword(tradePassword.getText().toString());
            registerBean.setValidateCode(etCode.getText().toString().trim());
            registerBean.setQqUnionId("");
            String json = gson.toJson(registerBean);

            // The loading dialog is hidden again in onSuccess, onCodeError and onFailure.
            showDialog(true);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence()
                    .API()
                    .register(body)
                    .compose(this.<BaseEntity>setThread())
                    .subscribe(new BaseObserver() {

                        @Override
                        protected void onSuccess(BaseEntity baseEntity) throws Exception {
                            showDialog(false);
                            LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                            String msg = baseEntity.getMsg();
                            // Only status 0 moves on to LoginActivity and closes this screen;
                            // every other status stays here. The server message is shown either
                            // way.
                            if (baseEntity.getStatus() == 0) {
                                Intent intent = new Intent(SettingPasswordActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            Toast.makeText(SettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onCodeError(BaseEntity baseEntity) throws Exception {
                            showDialog(false);
                            ToastUtil.showToast(SettingPasswordActivity.this, baseEntity.getMsg());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            showDialog(false);
                            LogUtils.d("sdddddddddonFailure" + e.getMessage());
                            ToastUtil.showToast(SettingPasswordActivity.this, "网络访问异常！");
                        }

                    });
        }
    }

    public void getCode() {
        // The field is written before validation, so even an empty or malformed entry replaces the
        // intent extra that register would send.
        phone = etRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "手机号不能为空！");
        } else if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
        } else {

            Gson gson = new Gson();

            RegisterBean registerBean = new RegisterBean();
            registerBean.setPhone(phone);
            registerBean.setFl(0);
            String json = gson.toJson(registerBean);
            LogUtils.d("asdddddddd" + json);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            RetrofitFactory.getInstence()
                    .API()
                    .sendMsgCheck(body)
                    .compose(this.<BaseEntity<Register>>setThread())
                    .subscribe(new BaseObserver<Register>() {

                        @Override
                        protected void onSuccess(BaseEntity<Register> registerBaseEntity) throws Exception {
                            LogUtils.d("sdddddddddonSuccees" + registerBaseEntity.getMsg());
                            int status = registerBaseEntity.getStatus();
                            // Status 0 starts the countdown and -1 cancels it; any other status
                            // leaves the timer as it is. This request shows no loading dialog.
                            if (status == 0) {
                                mTimer.start();
                            } else if (status == -1) {
                                mTimer.cancel();
                            }
                            String msg = registerBaseEntity.getMsg();
                            // The server's user-exists message is matched as a literal string and
                            // sends the user to LoginActivity, closing this screen.
                            if (msg.equals("用户已存在")) {
                                Intent intent = new Intent(SettingPasswordActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            Toast.makeText(SettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onCodeError(BaseEntity<Register> registerBaseEntity) throws Exception {
                            LogUtils.d("sdddddddddonCodeError" + registerBaseEntity.getData().getMsg());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            LogUtils.d("sdddddddddonFailure" + e.getMessage());
                            Toast.makeText(SettingPasswordActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }

                    });
        }
    }

    private void login() {
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(phone);
        loginBean.setPassword(newPassword);
        String json = gson.toJson(loginBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence()
                .API()
                .login(body)
                .compose(this.<BaseEntity<Login>>setThread())
                .subscribe(new BaseObserver<Login>() {

                    @Override
                    protected void onSuccess(BaseEntity<Login> loginBaseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + loginBaseEntity.getMsg());
                        String msg = loginBaseEntity.getMsg();
                        Login data = loginBaseEntity.getData();
                        // These three values are saved as given, and the hashed password is stored
                        // alongside them for later use.
                        String accessToken = data.getAccessToken();
                        String userId = data.getUserId();
                        String mobile = data.getMobile();
                        preferencesHelper.putString("token", accessToken);
                        preferencesHelper.putString("userId", userId);
                        preferencesHelper.putString("mobile", mobile);
                        preferencesHelper.putString("password", newPassword);
                        Intent intent = new Intent(SettingPasswordActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        // Posted after this screen finishes so any subscriber listening for this
                        // exact string can close itself as well.
                        EventBus.getDefault().post(new MessageEvent("closeRegisterStepOneActivity"));
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> loginBaseEntity) throws Exception {
                        LogUtils.d("sdddddddddonCodeError" + loginBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + isNetWorkError);
                    }

                });
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. Each tick shows whole seconds left by integer
     * division, so 59400 ms remaining displays as "59秒".
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            // The view is disabled on every tick, so further taps cannot start the timer again
            // while it runs.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // On finish the view is re-enabled and relabelled so the user can ask for a new code.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending ticks from touching views after the activity is
        // destroyed.
        mTimer.cancel();
        super.onDestroy();
    }


}
