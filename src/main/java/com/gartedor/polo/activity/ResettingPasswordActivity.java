/*
 * Resets a user's password after verification, using the phone number and validation code passed
 * in through the launching intent. When Done is pressed, both password fields are checked, hashed
 * with Sh256.getSHA256 and posted to the forget-password endpoint. If that reply has status 0,
 * login runs with the new hash, saves the returned account values to the "file_config" preferences
 * and finishes the page. A loading dialog is shown before each request and hidden in every
 * callback. Click handling depends on ButterKnife binding the views in onCreate.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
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
import com.gartedor.polo.dialog.LoadDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.Sh256;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 重置密码的页面
 */
public class ResettingPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_done)
    Button btnDone;
    private String newPassword;              // 新密码
    private String confirmPassword;          // 对新密码的确认
    /**
     * Read from the intent extras "validateCode" and "phone" in onCreate; each is null if the
     * extra was not supplied, and both are sent unchanged in the reset request.
     */
    private String validateCode;             //验证码
    private String phone;                    //手机号
    private LoadDialog dialog;
    /**
     * Hashed forms of the new and confirm entries, reassigned on every Done click;
     * resettingSuccess and login read them, so the click handler must set them before either
     * request starts.
     */
    private String password1;
    private String password2;
    /**
     * Backs the "file_config" preferences file where login stores the token, ids and other
     * returned values.
     */
    private SharedPreferencesHelper preferencesHelper;

    /**
     * Left empty because onCreate sets the layout and binds the views itself.
     */
    @Override
    public void initContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetting_password);
        // Must follow setContentView so the layout's views exist; tvTitle is used on the next line
        // and would be null otherwise.
        ButterKnife.bind(this);
        tvTitle.setText("重置密码");
        validateCode = getIntent().getStringExtra("validateCode");
        phone = getIntent().getStringExtra("phone");
        dialog = new LoadDialog(mContext, R.style.MyDialogStyle);
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
    }

    @Override
    public void initViews() {

    }


    @OnClick({R.id.iv_layout_back, R.id.btn_done})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_done:
                // Trimming makes " abc " and "abc" the same password, both for the checks below
                // and for the hash.
                newPassword = etNewPassword.getText().toString().trim();
                confirmPassword = etConfirmPassword.getText().toString().trim();
                // The hashes are computed before validation, so a rejected click still overwrites
                // password1 and password2. No request is sent in that case, and the next click
                // replaces them again.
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
                // The comparison is on the trimmed plain text, so whenever a request is sent,
                // password1 and password2 hold the same hash.
                boolean equals = TextUtils.equals(newPassword, confirmPassword);
                if (!equals) {
                    ToastUtil.showToast(mContext, "请保持两次密码一致！");
                    return;
                }
                // The dialog is shown here, and each callback in resettingSuccess hides it again.
                showDialog(true);
                resettingSuccess();
                break;
            default:
                break;
        }

    }

    /**
     * 重置
     *
     */
    private void resettingSuccess() {
        // Builds a JSON body holding the mobile number, the validation code and both hashed
        // passwords.
        Gson gson = new Gson();
        ForgetPassword forgetPassword = new ForgetPassword();
        forgetPassword.setMobile(phone);
        forgetPassword.setValidateCode(validateCode);
        forgetPassword.setPassword(password1);
        forgetPassword.setConfirmPassword(password2);
        String json = gson.toJson(forgetPassword);
        LogUtils.d("asdddddddd");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // The activity's setThread transformer is applied before subscribing, and the callbacks
        // below decide what follows.
        RetrofitFactory.getInstence().API().forgetPassword(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> baseEntity) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        // The server message is toasted for any status, but only status 0 goes on
                        // to log in with the new password.
                        int status = baseEntity.getStatus();
                        String msg = baseEntity.getMsg();
                        Toast.makeText(ResettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (status == 0) {
                            login();
                        }


                    }

                    // Hides the dialog and shows the server's message, leaving the page open so
                    // the user can try again.
                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        showDialog(false);
                        String msg = baseEntity.getMsg();
                        LogUtils.d("sdddddddddonCodeError" + msg);
                        Toast.makeText(ResettingPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }

                    //碰到网络问题错误就走这个方法
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag chooses between the network-problem toast and a
                        // generic failure toast.
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        if (isNetWorkError) {
                            Toast.makeText(ResettingPasswordActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ResettingPasswordActivity.this, "失败！", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * 重置成功后用新密码登录并保存登录信息
     *
     */
    private void login() {
        // Logs in with password2, which at this point equals the hash of the new password.
        Gson gson = new Gson();
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(phone);
        loginBean.setPassword(password2);
        String json = gson.toJson(loginBean);
        // Shown again because the reset success callback already hid the dialog before calling
        // this method.
        showDialog(true);
        LogUtils.d("asdddddddd");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        RetrofitFactory.getInstence().API().login(body)
                .compose(this.<BaseEntity<Login>>setThread())
                .subscribe(new BaseObserver<Login>() {
                    @Override
                    protected void onSuccess(BaseEntity<Login> baseEntity) throws Exception {
                        showDialog(false);
                        int status = baseEntity.getStatus();
                        // Only status 0 saves data and closes the page; any other status just
                        // hides the dialog, with no message.
                        if (status == 0) {
                            LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                            String msg = baseEntity.getMsg();

                            Login data = baseEntity.getData();
                            String accessToken = data.getAccessToken();
                            String userId = data.getUserId();
                            String mobile = data.getMobile();
                            // These keys are the values later read from "file_config" under the
                            // same names.
                            preferencesHelper.putString("token", accessToken);
                            preferencesHelper.putString("userId", userId);
                            preferencesHelper.putString("mobile", mobile);
                            preferencesHelper.putString("tradPassword", data.getTradPassword());
                            // The value stored under "password" is the hashed form, not the text
                            // the user typed.
                            preferencesHelper.putString("password", password2);
                            preferencesHelper.putString("download_apk", data.getUpdateUrl());
                            LogUtils.d("sdddddddddonSuccees==");
                            // The page closes only after a successful login; a failed login leaves
                            // the user on this screen.
                            finish();
                        }

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Login> baseEntity) throws Exception {
                        // Only logs the message; unlike the reset request, no toast is shown.
                        showDialog(false);
                        String msg = baseEntity.getMsg();
                        LogUtils.d("sdddddddddonCodeError" + msg);

                    }

                    //碰到网络问题错误就走这个方法
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Any failure just hides the dialog, leaving the page open and silent.
                        showDialog(false);
                    }
                });

    }

}
