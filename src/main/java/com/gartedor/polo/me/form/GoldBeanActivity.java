/*
 * Shows the user's gold bean balance and links to its records, buying grounds and the two exchange
 * screens. The balance comes from MyAssetsPresenter, which is asked on every onStart and reports
 * back through getMyAssetsResp, so coming back from an exchange screen reloads it. Clicks are
 * bound by id and dispatched in onViewClicked.
 */
package com.gartedor.polo.me.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.presenter.MyAssetsPresenter;
import com.gartedor.polo.me.form.recordlist.JinDouListActivity;
import com.gartedor.polo.me.form.view.MyAssetsView;

public class GoldBeanActivity extends AbsActivity implements MyAssetsView {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_right_titles)
    TextView tvRightTitles;

    /**
     * Created with this activity as its view during field initialization, before onCreate binds
     * the views; the first request waits until onStart, after binding.
     */
    MyAssetsPresenter mPresenter = new MyAssetsPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_bean);
        ButterKnife.bind(this);
        mTvTitle.setText("金豆");
        tvRightTitles.setText("明细记录");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the foreground, not just the first, so a balance changed on
        // another screen is reloaded.
        mPresenter.getMyAssets();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.btn_buy_ground,
            R.id.btn_exchange_mall_integral, R.id.btn_exchange_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_titles:
                enterActivity(JinDouListActivity.class);
                break;
            case R.id.btn_buy_ground:
                Intent groundIntent = new Intent(this, GroundListActivity.class);
                // Unlike the other buttons, this one passes an extra, payType set to 2, to
                // GroundListActivity.
                groundIntent.putExtra("payType", 2);
                startActivity(groundIntent);
                break;
            case R.id.btn_exchange_mall_integral:
                enterActivity(ExchangeMallIntegralActivity.class);
                break;
            case R.id.btn_exchange_money:
                enterActivity(ExchangeMoneyActivity.class);
                break;
        }
    }

    @Override
    public void getMyAssetsResp(MyAssesstesBean myAssesstesBean) {
        // A nonzero status or a missing data object leaves the balance shown from the last
        // successful load.
        if (myAssesstesBean.getStatus() == 0 && myAssesstesBean.getData() != null) {
            // String.valueOf turns the value into text; passing an int straight to setText would
            // be read as a resource id.
            mTvBalance.setText(String.valueOf(myAssesstesBean.getData().getGreens()));
        }
    }
}
