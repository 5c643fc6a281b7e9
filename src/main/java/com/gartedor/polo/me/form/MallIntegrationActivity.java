/*
 * Shows the store points balance and routes to related screens. RecruitCenterPresenter fetches the
 * balance in onCreate and again in every onResume, and the reply arrives in
 * getMallIntegrationResp; the other RecruitCenterView callbacks do nothing here. One click handler
 * sends the user back, to the points record list, to MainActivity with a HOME action, or to one of
 * two card-exchange screens. buy() posts a one-item order through OkGo and on success opens the
 * card payment web view with the returned order id.
 */
package com.gartedor.polo.me.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.MainActivity;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.AppUrl;
import com.gartedor.polo.me.bean.DataBackBean;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.MallIntegrationBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.presenter.RecruitCenterPresenter;
import com.gartedor.polo.me.form.recordlist.JiFenListActivity;
import com.gartedor.polo.me.form.view.RecruitCenterView;
import com.gartedor.polo.utils.GsonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

/**
 * @Package: com.gartedor.polo.me.form
 * @ClassName: MallIntegrationActivity
 * @Description: //商城积分
 * @PackAge com.gartedor.polo.me.form
 */
public class MallIntegrationActivity extends AbsActivity implements RecruitCenterView {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;
    @BindView(R.id.Purchase_goods)
    Button PurchaseGoods;
    @BindView(R.id.Redeem_card)
    Button RedeemCard;
    @BindView(R.id.Redeem_card_qian)
    Button RedeemCardQian;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    /**
     * The activity is the presenter's view, so its replies land in the callbacks below.
     */
    RecruitCenterPresenter mPresenter = new RecruitCenterPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mallintegration);
        ButterKnife.bind(this);
        mTvTitle.setText("商城积分");
        tvRightTitles.setText("明细记录");
        mPresenter.getMallIntegration();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.Purchase_goods, R.id.Redeem_card, R.id.Redeem_card_qian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_titles:
                this.enterActivity(JiFenListActivity.class);

                break;
            case R.id.Purchase_goods:
                //购物 跳到首页
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity receives HOME as the action extra. This screen then finishes, so
                // Back from MainActivity does not return here.
                intent.putExtra("action","HOME");
                startActivity(intent);

                finish();
                break;

            case R.id.Redeem_card:  //兑换卡
                this.enterActivity(WuBaiActivity.class);
                break;
            case R.id.Redeem_card_qian:  //兑换卡
                this.enterActivity(YiQianActivity.class);
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }

    @Override
    public void getMallIntegrationResp(MallIntegrationBean bean) {
        if (bean.getStatus() == 0) {
            // getData() goes through String.valueOf after the 余额： prefix, so a null value shows as
            // the text null. A nonzero status leaves the old text.
            tvBalance.setText("余额：" + String.valueOf(bean.getData()));
        }
    }

    @Override
    public void underwayResp(DataStrBean bean) {

    }

    @Override
    public void getMyAssetsResp(MyAssesstesBean bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so the balance is current after
        // an exchange screen closes.
        mPresenter.getMallIntegration();
    }

    /**
     * buyId is sent as goodsSkuId. The user id and token come from UserUtils, and the item count
     * is fixed at one.
     */
    public void buy(String buyId) {
        showLoading();
        String userId = UserUtils.getUserId();

        //调用购物api

        PostRequest<String> params = OkGo.<String>post(AppUrl.buyShopping)
                .headers("Authentication", UserUtils.getToken())
                .params("userId", userId)
                .params("goodsSkuId", buyId)
                .params("specificationParams", "商城消费，现金卡")
                .params("goodsCount", "1");
        // execute is asynchronous, so the loading view shown above is hidden in whichever callback
        // runs.
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                String result = null;
                // With no response or no body, nothing happens beyond hiding the loading view.
                if (response != null && response.body() != null) {

                    try {
                        result = response.body();
                        LogUtils.e("结果 购物券下单  onSuccess" + result);
                        // A parse failure or missing data is caught below, logged and shown to the
                        // user in a toast.
                        DataBackBean dataBackBean = GsonUtils.parseJson(response.body(), DataBackBean.class);

                        // The payment web view receives the returned order id together with an int
                        // money extra of 500.
                        Intent intent = new Intent(MallIntegrationActivity.this, BuyShoppingCardWebViewActivity.class);
                        intent.putExtra("money", 500);
                        intent.putExtra("orderId", dataBackBean.getData());
                        MallIntegrationActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e("结果 购物券下单  onSuccess" + e.getMessage());
                        showToast("下单失败");
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first. Then the loading view is hidden and the response
                // message is shown, and both the message and the HTTP code are logged.
                super.onError(response);
                hideLoading();
                showToast("请求失败," + response.message());
                LogUtils.e("结果 onFailed" + response.message());
                LogUtils.e("结果 onFailed" + response.code());
            }
        });

    }
}
