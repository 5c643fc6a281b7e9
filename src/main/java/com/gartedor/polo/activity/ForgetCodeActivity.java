/*
 * Shows the phone number passed in the intent extra "phone" and lets the user request an SMS code
 * for it and type that code in. The send-code view starts a 60-second countdown that locks it and
 * posts the phone as JSON to the SMS endpoint. The next button only checks that a code was typed.
 * It then hands the phone and code to ResettingPasswordActivity and closes this screen, so the
 * code is not verified here.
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
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetCodeActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView  ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_forget_next)
    Button   btnForgetNext;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    /**
     * Set once from the launching intent in onCreate and reused by getCode and the next button. It
     * is null if the extra was not supplied.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_code);
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching tvSendCode after the activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    @OnClick({R.id.iv_layout_back,R.id.tv_send_code,R.id.btn_forget_next})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
                // The phone is not re-validated before sending; the value from the intent is used
                // as given.
                mTimer.start();
                getCode();
                break;
            case R.id.btn_forget_next:
                // Only emptiness is checked. The trimmed code is forwarded under "validateCode"
                // along with "phone".
                String s = etForgetCode.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast(mContext, "请输入验证码！");
                    return;
                }
                Intent intent = new Intent(mContext, ResettingPasswordActivity.class);
                intent.putExtra("phone",phone);
                intent.putExtra("validateCode",s);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on the reset
                // screen does not return here.
                finish();
                break;
        }
    }

    private void getCode() {
        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(phone);
        // The body is the phone and a fl value of 1, serialized with Gson.
        registerBean.setFl(1);
        String s = gson.toJson(registerBean);
        LogUtils.d("asdddddddd" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        RetrofitFactory.getInstence().API()
                .sendMsgCheck(body)
                .compose(this.<BaseEntity<Register>>setThread())
                .subscribe(new BaseObserver<Register>() {

                    @Override
                    protected void onSuccess( BaseEntity<Register> baseEntity) throws Exception {
                        // A successful send only logs; the countdown is the user's only feedback.
                        LogUtils.d("sdddddddddonSuccees" + baseEntity.getMsg());
                        String msg = baseEntity.getMsg();
                        int status = baseEntity.getStatus();

                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> baseEntity) throws Exception {
                        // The toast is shown before the log line, so it appears even if reading
                        // the data's message fails.
                        Toast.makeText(ForgetCodeActivity.this, "发送失败！", Toast.LENGTH_SHORT).show();
                        LogUtils.d("sdddddddddonCodeError" + baseEntity.getData().getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        // Network errors and other failures get different toasts.
                        if (isNetWorkError) {
                            Toast.makeText(ForgetCodeActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ForgetCodeActivity.this, "发送失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * A 60000 ms countdown with 1000 ms ticks; for example, 30999 ms left shows "30秒".
     */
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            // Disabling the view on every tick keeps taps from restarting the timer while it runs.
            tvSendCode.setEnabled(false);
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            // When the count ends, the view is enabled again with a retry label.
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };
}
