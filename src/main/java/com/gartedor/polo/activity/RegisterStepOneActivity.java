/*
 * Runs the first registration screen, where the user enters a phone number and an SMS code.
 * Tapping the send-code label validates the phone number, posts it to sendMsgCheck, and on status
 * 0 starts a 60-second countdown that disables the label. Tapping the next button validates both
 * fields, posts them to checkPhoneCode, and on status 0 opens SettingPasswordActivity with the
 * phone and code as extras. The phone and code fields are written by the click handlers and read
 * later inside the network callbacks. The screen registers with EventBus in onCreate and
 * unregisters in onDestroy, and a MessageEvent with the matching flag finishes it.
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
import android.view.WindowManager;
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
import com.gartedor.polo.bean.CheckPhoneCode;
import com.gartedor.polo.bean.CheckPhoneCodeBean;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterStepOneActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate, and clicks reach them through
     * onClickView.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_register_step_one)
    Button btnStepNext;

    /**
     * These hold the last trimmed inputs. The network callbacks read them when the response
     * arrives, so a later click that overwrites them changes what gets passed on.
     */
    private String phone;
    private String code;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must follow setContentView, because the binder looks the required views up in
        // the window's decor view and fails if they are not there yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_one);
        ButterKnife.bind(this);

        setLightMode();


        // Registering lets closeActivity receive events. onDestroy pairs it with unregister.
        EventBus.getDefault().register(this);



    }

    /**
     * This only runs on API 23 and up, where the light status bar flag exists. Translucency is
     * cleared and bar backgrounds enabled so the white status bar colour actually shows.
     */
    private void setLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏底色颜色
            getWindow().setStatusBarColor(Color.WHITE);
            // 设置白底黑字
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.btn_register_step_one, R.id.tv_send_code,R.id.iv_back})
    public void onClickView(View view) {
        // One handler serves all three clickable views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.btn_register_step_one:

                phone = etRegisterPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();


                // The checks run in order: empty phone, phone format, then empty code. The first
                // failure shows a toast and returns, so no request is sent. The code is only
                // checked for being non-empty.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "手机号不能为空！");
                    return;
                }

                if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(mContext, "验证码不能为空！");
                    return;
                }

                // The request reads the phone and code fields that were just set above.
                checkPhoneCode();

                break;
            case R.id.tv_send_code:
                getCode();

                break;

            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * Posts {phone, phoneCode} as JSON. Status 0 opens the password screen, any other status shows
     * a wrong-code toast, and a network failure shows a network-error toast.
     */
    private void checkPhoneCode() {

        Gson gson = new Gson();

        CheckPhoneCode checkPhoneCode = new CheckPhoneCode();
        checkPhoneCode.setPhone(phone);
        checkPhoneCode.setPhoneCode(code);

        // The body is the Gson JSON of the CheckPhoneCode bean, sent below as UTF-8
        // application/json.
        String str = gson.toJson(checkPhoneCode);

        LogUtils.d("asdddddddd" + phone);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, str);

        RetrofitFactory.getInstence().API().checkPhoneCode(requestBody)
                .compose(this.<BaseEntity<CheckPhoneCodeBean>>setThread())
                .subscribe(new BaseObserver<CheckPhoneCodeBean>() {

                    @Override
                    protected void onSuccess(BaseEntity<CheckPhoneCodeBean> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getStatus());

                        CheckPhoneCodeBean data = baseEntity.getData();

                        // Only status 0 moves on. This screen is not finished here, so it stays on
                        // the back stack until closeActivity gets a matching event.
                        if (baseEntity.getStatus() == 0) {
                            Intent intent = new Intent(RegisterStepOneActivity.this,SettingPasswordActivity.class);
                            intent.putExtra("phone",phone);
                            // The next screen receives the code under the key "validateCode", not
                            // "code".
                            intent.putExtra("validateCode",code);
                            startActivity(intent);
                        } else {
                            Toast.makeText(RegisterStepOneActivity.this, "短信验证码错误！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        Toast.makeText(RegisterStepOneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CheckPhoneCodeBean> baseEntity) throws Exception {

                        // When this path is taken, the server's own message is shown instead of
                        // the fixed wrong-code toast.
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }
                });


    }

    /**
     * The timer runs for 60000 ms and ticks every 1000 ms. The label shows the remaining whole
     * seconds, so a tick at 59400 ms left shows 59, because the integer division truncates.
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvSendCode.setText(l / 1000 + "秒");
            // The label is disabled on every tick, which blocks re-sending while the countdown
            // runs.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is re-enabled and its text changes to the retry
            // prompt.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };

    /**
     * This validates only the phone number, with the same two checks and toasts as the next
     * button. It then posts a RegisterBean with that phone and fl set to 0.
     */
    public void getCode() {
        phone = etRegisterPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext, "手机号不能为空！");
            return;
        }

        if (!RegexpUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }


        Gson gson = new Gson();


        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        registerBean.setFl(0);

        String str = gson.toJson(registerBean);
        LogUtils.d("asdddddddd" + str);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, str);


        RetrofitFactory.getInstence().API().sendMsgCheck(requestBody)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess(BaseEntity<Register> baseEntity) throws Exception {
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        int status = baseEntity.getStatus();
                        // Status 0 starts the countdown and -1 cancels it. Any other status leaves
                        // the timer as it is.
                        if (status == 0) {
                            mTimer.start();
                        } else if (status == -1) {
                            mTimer.cancel();

                        }
                        String msg = baseEntity.getMsg();
                        // When the server message equals this exact string, the user is sent to
                        // LoginActivity and this screen finishes.
                        if (msg.equals("用户已存在")) {
                            Intent intent = new Intent(RegisterStepOneActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        // The message toast is shown for every status, including after the
                        // redirect above.
                        Toast.makeText(RegisterStepOneActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        Toast.makeText(RegisterStepOneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {

                        // A code error is only logged. No toast is shown and the timer is not
                        // touched.
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getData().getMsg());


                    }
                });
    }

    /**
     * MAIN thread mode makes finish run on the UI thread. Events with any other flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(MessageEvent event) {
        if (event.getEventFlag().equals("closeRegisterStepOneActivity")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks that would otherwise keep updating the label after the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
        mTimer.cancel();
        super.onDestroy();
    }
}
