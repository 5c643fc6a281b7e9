/*
 * Shows one asset balance with fixed title texts. onCreate inflates the layout and binds the
 * views, and every onStart asks MyAssetsPresenter for the user's assets. The presenter replies
 * through the MyAssetsView callback getMyAssetsResp, which writes the dollar balance into the
 * balance text. The back arrow, the record link and two purchase buttons all go through one click
 * handler.
 */
package com.gartedor.polo.me.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.presenter.MyAssetsPresenter;
import com.gartedor.polo.me.form.recordlist.JinZzListActivity;
import com.gartedor.polo.me.form.view.MyAssetsView;

/**
 * @Package: com.gartedor.polo.me.form
 * @ClassName: GoldGrainActivity
 * @Description: 我的资产--金种子
 * @PackAge com.gartedor.polo.me.form
 */
public class GoldGrainActivity extends AbsActivity implements MyAssetsView{
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_right_titles)
    TextView mTvRightTitles;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Built with this activity as its view, so asset results come back to getMyAssetsResp. It is
     * created with the activity, before onCreate runs.
     */
    MyAssetsPresenter mPresenter = new MyAssetsPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_grain);
        // Must follow setContentView, because binding searches the window. The setText calls below
        // need the fields it fills.
        ButterKnife.bind(this);
        mTvTitle.setText("金种子");
        mTvRightTitles.setText("明细记录");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetching in onStart refreshes the balance each time the screen becomes visible again,
        // such as after returning from a purchase screen.
        mPresenter.getMyAssets();
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_right_titles, R.id.btn_buy_ground, R.id.btn_buy_gold_grain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_right_titles:
                enterActivity(JinZzListActivity.class);
                break;
            case R.id.btn_buy_ground:
                Intent intent = new Intent(this, GroundListActivity.class);
                // GroundListActivity reads payType with a default of -1. This screen passes 1,
                // while GroundActivity's buy button passes nothing and so yields -1.
                intent.putExtra("payType",1);
                startActivity(intent);
                break;
            case R.id.btn_buy_gold_grain:
                enterActivity(BuyGoldGrainActivity.class);
                break;
        }
    }

    @Override
    public void getMyAssetsResp(MyAssesstesBean bean) {
        // Status 0 with data present updates the balance. Any other status, or null data, leaves
        // the previous text in place.
        if (bean.getStatus() == 0 && bean.getData() != null) {
            mTvBalance.setText(String.valueOf(bean.getData().getDollarBalance()));
        }
    }
}
