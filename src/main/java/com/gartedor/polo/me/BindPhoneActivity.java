/*
 * Lets the signed-in user bind a new phone number. A send-code tap posts the number as JSON to a
 * verification endpoint and, on success, starts a 60-second lockout on the send-code view. A
 * submit tap validates the number and the code, then posts them with the stored user id to the
 * phone-update endpoint. The user id is read from the "file_config" preferences in onCreate, so it
 * is null when none was saved. Both requests go through RetrofitFactory with setThread() and
 * report outcomes as toasts, and the timer is cancelled in onDestroy.
 */
package com.gartedor.polo.me;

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
import com.gartedor.polo.MyApplication;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RegisterBean;
import com.gartedor.polo.dialog.ExitDialogR;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_new_bind_phone)
    EditText etBindNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Written by submit and read in that request's success callback, so the number saved there is
     * the one from the latest submit.
     */
    String newPhone;
    /**
     * Counts down 60,000 ms in steps of 1,000 ms. For that span the send-code view stays disabled
     * and grey, so another code cannot be requested; onFinish then re-enables it with the retry
     * text and its drawable background.
     */
    CountDownTimer mTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division of the milliseconds left gives whole seconds; for example, 42,700
            // ms left shows 42.
            tvSendCode.setText(l / 1000 + "秒");
            tvSendCode.setEnabled(false);
            tvSendCode.setBackgroundColor(Color.parseColor("#CCCCCC"));
            tvSendCode.setTextColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onFinish() {
            mTimer.cancel();
            tvSendCode.setEnabled(true);
            tvSendCode.setText("再次获取验证码");
            tvSendCode.setBackground(getResources().getDrawable(R.drawable.tv_code_bg));
        }
    };
    SharedPreferencesHelper sharedPreferencesHelper;
    private SharedPreferencesHelper preferencesHelper;

    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bind_phone);
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机");

        // Both helpers open the same "file_config" store. This one supplies the user id, saves the
        // new mobile and is cleared by the confirmation dialog.
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = preferencesHelper.getString("userId", null);
        MyApplication.getInstance().addActivity(this);
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_send_code, R.id.btn_submit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_send_code:
                getCode();
                break;
        }
    }

    /**
     * Only an empty field stops this request, because the number's format is checked only in
     * submit. The JSON body carries the phone number and an fl value of 0.
     */
    public void getCode() {
        final String registerMobile = etBindNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(registerMobile)) {
            ToastUtil.showToast(mContext, "请输入手机号码!");
            return;
        }
        Gson gson = new Gson();
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhone(registerMobile);
        registerBean.setFl(0);
        String register = gson.toJson(registerBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), register);
        RetrofitFactory.getInstence().API()
                .sendMsgCheck(body)
                .compose(setThread())
                .subscribe(new BaseObserver<Register>() {
                    @Override
                    protected void onSuccess(BaseEntity<Register> t) throws Exception {
                        // Only a zero status starts the lockout timer. The server message is shown
                        // for every success, except that one specific message is replaced by a
                        // fixed toast.
                        if (t.getStatus() == 0) {
                            mTimer.start();
                        }
                        if (t.getMsg().equals("用户已存在")) {
                            ToastUtil.showToast(BindPhoneActivity.this, "用户已存在!");
                        } else {
                            Toast.makeText(BindPhoneActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Register> t) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        Toast.makeText(BindPhoneActivity.this, "网络访问异常！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The checks run in order (empty number, number format via RegexpUtils, empty code), and the
     * first one that fails shows a toast and returns before any dialog or request.
     */
    private void submit() {
        newPhone = etBindNewPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToast(mContext, "请输入您的新手机号码！");
            return;
        }
        if (!RegexpUtils.isMobileNumber(newPhone)) {
            ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mContext, "请输入验证码！");
            return;
        }

        Gson gson = new Gson();
        MineInfo bean = new MineInfo();
        bean.setUserId(userId);
        bean.setPhone(newPhone);
        bean.setPhoneCode(code);
        String json = gson.toJson(bean);

        // The progress dialog opened here is closed in onSuccess, onCodeError and onFailure.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().updateUserPhone(body)
                .compose(setThread())
                .subscribe(new BaseObserver<MineInfo>() {
                    @Override
                    protected void onCodeError(BaseEntity<MineInfo> baseEntity) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(BindPhoneActivity.this, baseEntity.getMsg());
                    }

                    @Override
                    protected void onSuccess(BaseEntity<MineInfo> t) throws Exception {
                        LogUtils.d("asdfffff===" + t.getMsg());
                        showDialog(false);
                        if (t.getStatus() == 0) {
                            // The "flag" extra defaults to -1 when absent. Only a value of 1 saves
                            // the new number under "mobile" and keeps the screen open; any other
                            // value shows a success toast and finishes.
                            int flag = getIntent().getIntExtra("flag", -1);
                            if (flag == 1) {
                                preferencesHelper.putString("mobile", newPhone);
                            } else {
                                ToastUtil.showToast(BindPhoneActivity.this, "手机号码绑定成功！");
                                finish();
                            }
                        } else if (t.getStatus() == -1) {
                            ToastUtil.showToast(BindPhoneActivity.this, t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(BindPhoneActivity.this, "手机号码修改失败！");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the send-code view after the
        // activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    //创建一个弹出框
    private void showDialog() {
        // Confirmation dialog: cancel only dismisses it, while confirm calls clear on the
        // "file_config" store and then MyApplication's exitActivity.
        final ExitDialogR dialog = new ExitDialogR(this);
        dialog.show();
        dialog.setNoOnclickListener("取消", new ExitDialogR.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.cancel();
            }
        });
        dialog.setYesOnclickListener("确认", new ExitDialogR.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                preferencesHelper.clear();
                MyApplication.getInstance().exitActivity();
            }
        });
    }

}
