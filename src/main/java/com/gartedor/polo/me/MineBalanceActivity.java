/*
 * Shows the user's balance. On create it posts the stored userId to the getYe endpoint. On a
 * status-0 reply it fills in the balance and shows or hides the recharge and withdraw rows
 * according to the reply's flags. Taps go through onClickView: back closes the screen, withdraw
 * opens PaysActivity, and btn_next posts a MessageIntegerEvent on the default EventBus before
 * closing. The loading dialog opened by getYe is closed by whichever callback ends the request.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.PaysActivity;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.mine.YeRequestBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.me.bean.Balance;
import com.gartedor.polo.util.DoubleUtil;
import com.gartedor.polo.util.MessageIntegerEvent;
import com.gartedor.polo.utils.ConfigRH;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的-余额
 */

public class MineBalanceActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView tvWithDraw;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_cz)
    LinearLayout ll_cz;
    @BindView(R.id.ll_tx)
    LinearLayout ll_tx;
    /**
     * Balance text as last shown, without the currency sign; it stays null until a status-0 reply
     * arrives.
     */
    private String money;
    SharedPreferencesHelper sharedPreferencesHelper;
    private String userId;

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_balance);
        ButterKnife.bind(this);
        tvTitle.setText("余额");
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        // A null default means that when no userId is stored, the request goes out with a null id.
        userId = sharedPreferencesHelper.getString("userId",null);
        getYe();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_recharge, R.id.tv_withdraw,R.id.btn_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_next:
                // Posted before finish() so that subscribers on the default bus still receive
                // ConfigRH.intDC as this screen closes.
                EventBus.getDefault().post(new MessageIntegerEvent(ConfigRH.intDC));
                finish();

                break;


            //提现
            case R.id.tv_withdraw:
                startActivity(new Intent(MineBalanceActivity.this,PaysActivity.class));
                break;

        }
    }


    /**
     * Fetches the balance and the recharge and withdraw flags. The dialog shown here is hidden
     * on success, on an error response and on a failure.
     */
    private void getYe() {
        Gson gson = new Gson();
        YeRequestBean yeRequestBean = new YeRequestBean();
        yeRequestBean.setId(userId);
        // Gson turns the bean into the JSON body; with a default Gson instance a null id is left
        // out of the object entirely.
        String s = gson.toJson(yeRequestBean);
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        RetrofitFactory.getInstence().API().getYe(body).compose(this.<BaseEntity<Balance>>setThread()).
                subscribe(new BaseObserver<Balance>() {
                    @Override
                    protected void onSuccess(BaseEntity<Balance> t) throws Exception {
                        showDialog(false);

                        if (t.getStatus() == 0) {

                            // The balance goes through DoubleUtil.getTwoDecimal and then gets a ￥
                            // prefix, so tvMoney reads "￥" followed by that result.
                            money = DoubleUtil.getTwoDecimal(t.getData().getBalance());
                            tvMoney.setText("￥" + money);
                            // A flag of 0 hides the row and any other value shows it. For example,
                            // isRecharge 0 with isPutForward 1 leaves only the withdraw row
                            // visible.
                            if (t.getData().getIsRecharge()==0){
                                ll_cz.setVisibility(View.GONE);
                            }else {
                                ll_cz.setVisibility(View.VISIBLE);
                            }

                            if (t.getData().getIsPutForward()==0){
                                ll_tx.setVisibility(View.GONE);
                            }else {
                                ll_tx.setVisibility(View.VISIBLE);
                            }

                        }else if (t.getStatus() == -1) {

                        }
                         }

                    @Override
                    protected void onCodeError(BaseEntity<Balance> baseEntity) throws Exception {
                        // Error replies only close the dialog; the balance text and the rows keep
                        // whatever state the layout gave them.
                        showDialog(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures hide the dialog and are logged, and the screen keeps its current values.
                        showDialog(false);
                        LogUtils.d("asdddsssdd====" + e.toString());
                    }
                });
    }

}
