/*
 * Shows one ground item passed in the "bean" extra, lets the user enter a quantity and choose a
 * funding account, then places the order after a payment password is entered. onCreate reads the
 * extras, hides one radio button when payType fixes the account, starts the asset request that
 * relabels the radio buttons with balances, and fills the item fields. The buy button validates
 * the input and opens PayPwdDialog. Its OK callback calls buy, which reads the selection and
 * quantity again at that moment and posts the order. A successful order that returns an order id
 * closes the screen.
 */
package com.gartedor.polo.me.form;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.dialog.PayPwdDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.BuyGroundBackBean;
import com.gartedor.polo.me.bean.GroundListBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyGroundActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_shou_yi_lv)
    TextView mTvShouYiLv;

    @BindView(R.id.tv_jie_shao)
    TextView mTvJieShao;

    @BindView(R.id.et_buy_count)
    EditText mEtBuyCount;
    @BindView(R.id.rb_jin_zhong_zi)
    RadioButton mRbJinZhongZi;
    @BindView(R.id.rb_jin_dou)
    RadioButton mRbJinDou;
    /**
     * Item from the "bean" extra; it may be null, in which case the detail fields keep their
     * layout text and buy sends nothing.
     */
    private GroundListBean.DataBean mBean;
    /**
     * Replaced by a new dialog on each valid buy click; only the latest one is kept.
     */
    private PayPwdDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ground);
        ButterKnife.bind(this);

        mRlRoot.setBackgroundColor(Color.parseColor("#D11C44"));
        mTvTitle.setText("购买");

        mBean = (GroundListBean.DataBean) getIntent().getSerializableExtra("bean");

        // payType 1 keeps only 金种子 and checks it, and 2 keeps only 金豆 and checks it. -1 (extra
        // absent) or any other value leaves both visible and unchecked, so the user must pick one
        // before buying.
        int payType = getIntent().getIntExtra("payType", -1);
        if (payType != -1) {
            if (payType == 1) {
                mRbJinDou.setVisibility(View.GONE);
                mRbJinZhongZi.setChecked(true);
            } else if (payType == 2) {
                mRbJinZhongZi.setVisibility(View.GONE);
                mRbJinDou.setChecked(true);
            }
        }

        // The asset request runs asynchronously, so refreshUi below fills the item fields before
        // the balances arrive.
        getMyAssets();

        refreshUi();
    }

    @SuppressLint("SetTextI18n")
    private void refreshUi() {
        if (mBean == null) return;
        mTvName.setText(mBean.getFName());
        // Values are joined by string concatenation without formatting, e.g. a rate of 1.5 shows
        // "1.5倍" and a getPhDaySum of 30 shows "30天".
        mTvPrice.setText("$" + mBean.getFPrice());
        mTvDay.setText(mBean.getPhDaySum() + "天");
        mTvShouYiLv.setText(mBean.getRate() + "倍");
        mTvJieShao.setText(mBean.getFDescription());
    }

    @SuppressLint("SetTextI18n")
    public void getMyAssets() {
        // Fetches the user's balances behind a loading indicator; on success each label becomes
        // the account name followed by its amount, e.g. "金豆" plus the greens value.
        String userId2 = UserUtils.getUserId2();
        showLoading();
        RetrofitFactory.getInstence5().API5().myAssesstes(userId2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<MyAssesstesBean>() {
                    @Override
                    public void onSuccess(MyAssesstesBean bean) {
                        hideLoading();

                        LogUtils.e("结果 onSuccess");
                        // A non-zero status or a missing data object leaves the radio labels
                        // unchanged and shows no toast.
                        if (bean.getStatus() != 0 || bean.getData() == null) return;
                        mRbJinDou.setText("金豆" + bean.getData().getGreens());
                        mRbJinZhongZi.setText("金种子" + bean.getData().getDollarBalance());
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        // A failed request only hides the loader and toasts; the radio labels keep
                        // their layout text.
                        hideLoading();

                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }

    @OnClick({R.id.iv_layout_back, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_buy:
                // Empty text, text that does not parse as a double, and values of zero or below
                // all give the same toast, e.g. "0", "-2" and "abc" are rejected while "1.5"
                // passes. The parsed value is discarded, and buy later sends the raw text.
                String buyCount = getViewText(mEtBuyCount);
                if (TextUtils.isEmpty(buyCount)) {
                    showToast("请输入正确的数量");
                    return;
                }
                try {
                    double count = Double.parseDouble(buyCount);
                    if (count <= 0) {
                        showToast("请输入正确的数量");
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入正确的数量");
                    return;
                }

                // Neither button can be checked here only when payType did not preselect an
                // account.
                if (!mRbJinZhongZi.isChecked() && !mRbJinDou.isChecked()) {
                    showToast("请选择账户");
                    return;
                }

                showInputPwdDialog();
                break;
            default:
                break;
        }
    }

    private void showInputPwdDialog() {
        mDialog = new PayPwdDialog(this);
        mDialog.setOnOkClick(new PayPwdDialog.OnOkClick() {
            @Override
            public void onOkClick(Dialog dialog, String password) {
                // The order is placed from the dialog callback, so the account and quantity are
                // read when OK is pressed, not when the buy button was clicked.
                buy(password);
            }
        });
        mDialog.show();
    }

    private void buy(String pwd) {
        // Without the extra there is no item to order.
        if (mBean == null) return;
        String userId2 = UserUtils.getUserId2();
        // fType is sent in its string form.
        String fType = mBean.getFType() + "";

        // 金种子 maps to "1" and 金豆 to "2"; the empty string remains only if neither is checked.
        String financeAccount = "";
        if (mRbJinZhongZi.isChecked()) {
            financeAccount = "1";
        } else if (mRbJinDou.isChecked()) {
            financeAccount = "2";
        }

        String buyCount = getViewText(mEtBuyCount);

        showLoading();
        RetrofitFactory.getInstence5().API5().saveFuserTradingRecord(userId2, fType, pwd
                , financeAccount, buyCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BuyGroundBackBean>() {
                    @Override
                    public void onSuccess(BuyGroundBackBean bean) {
                        hideLoading();

                        LogUtils.e("结果 onSuccess");
                        // The server message is toasted on every successful response, including a
                        // rejected order with a non-zero status.
                        showToast(bean.getMsg());

                        if (bean.getStatus() != 0 || bean.getData() == null) return;

                        // Only a response carrying a non-empty order id closes the screen;
                        // otherwise the user stays and can retry.
                        if (!TextUtils.isEmpty(bean.getData().getOrderId())){
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        hideLoading();

                        showToast("请求失败," + msg);
                        LogUtils.e("结果 onFailed");
                    }
                });
    }
}
