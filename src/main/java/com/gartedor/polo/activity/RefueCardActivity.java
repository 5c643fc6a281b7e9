/*
 * Lets the user top up a fuel card. The user types a card number, a phone number and a name, picks
 * a card type with one of two checkboxes, and taps one of four amount tiles to send the order.
 * onViewClicked keeps check_type in step with the checkboxes and maps each tile to a money string
 * and a product id. Payphone then builds a PayPhoneBean, posts it as JSON through the Retrofit
 * Refueling call, and on status 0 passes the returned path to payMethod. payMethod opens a WeChat
 * mini program at that path and closes this screen. Payphone relies on the userId field loaded in
 * initViews to decide whether the user must log in again.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefueCardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_refue_phone)
    EditText etRefuePhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_refue_money)
    EditText etRefueMoney;
    /**
     * Set in initViews, and read again in Payphone when filling in the bean's user id.
     */
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.two_money)
    LinearLayout twoMoney;
    @BindView(R.id.four_money)
    LinearLayout fourMoney;
    @BindView(R.id.three_money)
    LinearLayout threeMoney;
    @BindView(R.id.five_money)
    LinearLayout fiveMoney;
    /**
     * Holds 1 or 2 and follows the checkboxes. It starts at 1, so the first card type applies
     * before either box is touched.
     */
    private int check_type = 1;
    @BindView(R.id.et_refue_number)
    EditText etRefueNumber;
    @BindView(R.id.et_refue_name)
    EditText etRefueName;
    /**
     * Recomputed on every Payphone call: "1" for type 1, or the chosen amount for type 2.
     */
    private String cardNum = "1";
    @BindView(R.id.charge_type1)
    CheckBox chargeType1;
    @BindView(R.id.charge_type2)
    CheckBox chargeType2;

    @Override
    public void initViews() {
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);

    }

    @Override
    public void initContentView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refue_card);
        ButterKnife.bind(this);

    }

    /**
     * The last trimmed card number read from etRefuePhone, shared by the four amount cases.
     */
    private String str = "";

    @OnClick({R.id.iv_back, R.id.btn_pay, R.id.two_money, R.id.four_money, R.id.three_money, R.id.five_money, R.id.charge_type1, R.id.charge_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Every amount tile first requires a non-empty card number; an empty one shows a toast
            // and returns before any request is made. For example, two_money with check_type 1
            // sends money "100" with product id "10001", while with type 2 each of the four tiles
            // uses product id "10008".
            case R.id.two_money:
                str = etRefuePhone.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast(mContext, "请输入加油卡号！");
                    return;
                }
                if (check_type == 1) {
                    Payphone(str, "100", "10001");
                } else {
                    Payphone(str, "100", "10008");
                }
                break;
            case R.id.four_money:
                str = etRefuePhone.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast(mContext, "请输入加油卡号！");
                    return;
                }
                if (check_type == 1) {
                    Payphone(str, "200", "10002");
                } else {
                    Payphone(str, "200", "10008");

                }
                break;
            case R.id.three_money:
                str = etRefuePhone.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast(mContext, "请输入加油卡号！");
                    return;
                }
                if (check_type == 1) {
                    Payphone(str, "500", "10003");
                } else {
                    Payphone(str, "500", "10008");

                }
                break;
            case R.id.five_money:
                str = etRefuePhone.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast(mContext, "请输入加油卡号！");
                    return;
                }
                if (check_type == 1) {
                    Payphone(str, "1000", "10004");
                } else {
                    Payphone(str, "1000", "10008");
                }
                break;
            // Selecting the first type unchecks the second box and sets check_type to 1.
            case R.id.charge_type1:
                if (chargeType1.isChecked()) {
                    check_type = 1;
                } else {
                    check_type = 1;
                }
                etRefuePhone.setHint("请输入中石化加油卡卡号");
                chargeType2.setChecked(false);
                break;
            // Unchecking the second box falls back to type 1 but does not re-check the first box.
            // Either way, the hint switches to this type's prompt.
            case R.id.charge_type2:
                if (chargeType2.isChecked()) {
                    check_type = 2;
                } else {
                    check_type = 1;
                }
                etRefuePhone.setHint("请输入中石油加油卡卡号");
                chargeType1.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * The phone argument carries the card number from etRefuePhone and becomes the bean's game
     * user id. The actual phone number is read from etRefueNumber.
     */
    private void Payphone(String phone, String money, String proid) {
        // For type 2 the card count equals the amount, so the 500 tile sends cardnum "500". Type 1
        // sends "1" for every tile.
        if (check_type == 1) {
            cardNum = "1";
        } else if (check_type == 2) {
            cardNum = money;
        }
        // The dialog is shown before the login check, which is why the early-return branch hides
        // it again.
        showDialog(true);
        Gson gson = new Gson();
        PayPhoneBean mPayPhoneBean = new PayPhoneBean();
        mPayPhoneBean.setGameUserId(phone);
        mPayPhoneBean.setPhone(etRefueNumber.getText().toString());
        mPayPhoneBean.setGasCardName(etRefueName.getText().toString());
        mPayPhoneBean.setChargeType(check_type);
        mPayPhoneBean.setPayType(2);
        mPayPhoneBean.setProid(proid);
        mPayPhoneBean.setCardnum(cardNum);
        mPayPhoneBean.setMoney(money);
        // A null or empty userId sends the user to LoginActivity and ends this screen without
        // making a request.
        if (userId != null && !userId.equals("")) {
            // The id is read from the preferences again here rather than taken from the userId
            // field.
            mPayPhoneBean.setUserId(preferencesHelper.getString("userId", null));
        } else {
            Toast.makeText(RefueCardActivity.this, "登陆过期,请重新登录！", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(RefueCardActivity.this, LoginActivity.class));
            finish();
            showDialog(false);
            return;
        }
        String params = gson.toJson(mPayPhoneBean);
        // Sent as a UTF-8 JSON body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        RetrofitFactory.getInstence().API().Refueling(requestBody).compose(setThread()).subscribe(
                new BaseObserver<PayEntity.DataBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayEntity.DataBean> t) throws Exception {
                        showDialog(false);
                        // The server message is toasted whatever the status; on status 0 it is
                        // shown a second time after payMethod runs.
                        ToastUtil.showToast(RefueCardActivity.this, t.getMsg());
                        if (t.getStatus() == 0) {
                            Log.e("返回的参数", t.getData().getOrder());
                            // The returned reqPath becomes the mini program path opened by
                            // payMethod.
                            payMethod(t.getData().getOrder(), t.getData().getReqPath());
                            ToastUtil.showToast(RefueCardActivity.this, t.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<PayEntity.DataBean> t) throws Exception {
                        try {
                            showDialog(false);
                            LogUtils.d("sdddddddddonCodeError" + t.getMsg());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        try {
                            showDialog(false);
                            if (isNetWorkError)
                                Toast.makeText(RefueCardActivity.this, "充值失败！", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(RefueCardActivity.this, "充值失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                        } catch (Exception e1) {

                        }
                    }
                }
        );
    }

    /**
     * Creates a WeChat API handle for appID and asks it to open the release build of the mini
     * program named by gh_id at the given path. It then finishes this activity whatever sendReq
     * returns.
     */
    void payMethod(String order, String path) {
        String appID = "YOUR_WECHAT_APP_ID";
        String gh_id = "YOUR_MINI_PROGRAM_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(RefueCardActivity.this, appID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gh_id;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        finish();
    }
}
