/*
 * Lets a signed-in user recharge a phone number with one of three fixed amounts. A tap on an
 * amount tile goes through onViewClicked, which checks the typed number and then passes it with
 * the amount to Payphone. Payphone builds a JSON body with the user id from the file_config
 * preferences, posts it through the Retrofit API and closes the screen on success. Its login check
 * uses the user id copy cached in onCreate, not a fresh read.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.PayBean.PayPhoneBean;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.restaurant.PayEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.RegexpUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayPhoneActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_pay_phone)
    EditText etPayPhone;
    @BindView(R.id.ll_0)
    LinearLayout ll0;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.two_money)
    LinearLayout twoMoney;
    @BindView(R.id.four_money)
    LinearLayout fourMoney;
    @BindView(R.id.five_money)
    LinearLayout fiveMoney;

    /**
     * Opened on the same file_config store that holds userId; Payphone reads it again when it
     * fills the request.
     */
    private SharedPreferencesHelper preferencesHelper;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_phone);
        ButterKnife.bind(this);

        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        // Null when no id has been stored; Payphone treats null or empty as an expired login.
        userId = preferencesHelper.getString("userId", null);
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    /**
     * All five clickable views share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_pay, R.id.two_money, R.id.five_money,R.id.four_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.btn_pay:
                String phone = etPayPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                }

                break;
            // Each amount case runs the same two checks, empty first and then mobile-number
            // format, and returns after the first failing toast, so Payphone never gets a bad
            // number; e.g. a blank field shows the enter-number toast and nothing is sent.
            case R.id.two_money:
                String phone1 = etPayPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone1)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                    return;
                }
                // The amount goes out as a string: this tile sends 20, four_money sends 50 and
                // five_money sends 100.
                Payphone(phone1, "20");

                break;
            case R.id.four_money:
                String phone3 = etPayPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone3)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone3)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                    return;
                }
                Payphone(phone3, "50");

                break;
            case R.id.five_money:
                String phone2 = etPayPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    ToastUtil.showToast(mContext, "请输入您的手机号！");
                    return;
                }
                if (!RegexpUtils.isMobileNumber(phone2)) {
                    ToastUtil.showToast(mContext, "请输入正确格式的手机号码！");
                    return;
                }
                Payphone(phone2, "100");
                break;
        }
    }


    /**
     * Builds and sends one recharge request for the given number and amount; the caller must have
     * validated phone already.
     */
    private void Payphone(String phone, String money) {
        Log.i(TAG, "Payphone: " + money);
        // The progress dialog is shown before the login check, so every exit below must hide it
        // again, the expired-login branch included.
        showDialog(true);
        Gson gson = new Gson();
        PayPhoneBean payPhoneBean = new PayPhoneBean();
        payPhoneBean.setPhone(phone);
        // Pay type is fixed at 1 for every request from this screen.
        payPhoneBean.setPayType(1);
        payPhoneBean.setMoney(money);
        //使用sp保存的userId
        if (null != userId && !userId.equals("")) {
            // The id put into the request is read from preferences again here, while the guard
            // above tests the copy cached in onCreate.
            payPhoneBean.setUserId(preferencesHelper.getString("userId", null));
        } else {
            // With no stored id the user is sent to LoginActivity and this screen finishes without
            // any network call.
            Toast.makeText(PayPhoneActivity.this, "登陆过期,请重新登录！", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(PayPhoneActivity.this, LoginActivity.class));
            finish();
            showDialog(false);
            return;
        }
        // Gson turns the bean into the JSON text that becomes the request body, sent with a UTF-8
        // JSON content type.
        String s = gson.toJson(payPhoneBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // setThread comes from BaseActivity; each of the three callbacks below closes the progress
        // dialog first.
        RetrofitFactory.getInstence().API()
                .phoneRecharge(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<PayEntity.DataBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayEntity.DataBean> payDataBeanBaseEntity) throws Exception {
                        // Success shows the server's message and closes the screen.
                        showDialog(false);
                        ToastUtil.showToast(PayPhoneActivity.this, payDataBeanBaseEntity.getMsg());
                        finish();
                    }

                    // A response with an error code only logs its message; no toast is shown and
                    // the screen stays open with the typed number.
                    @Override
                    protected void onCodeError(BaseEntity<PayEntity.DataBean> payDataBeanBaseEntity) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonCodeError" + payDataBeanBaseEntity.getMsg());
                        } catch (Exception e) {
                        }
                    }

                    // A network error shows a shorter message than other failures; in both error
                    // callbacks any exception from the UI calls is swallowed.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            if (isNetWorkError) {
                                Toast.makeText(PayPhoneActivity.this, "充值失败！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PayPhoneActivity.this, "充值失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e1) {
                        }
                    }
                });
    }

    /**
     * Opens the release build of a WeChat mini program at the given path through the WeChat open
     * SDK, then closes this screen.
     */
    void payMethod(String pageId, String path) {
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        finish();
    }
}
