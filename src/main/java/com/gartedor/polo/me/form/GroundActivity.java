/*
 * Shows the user's land count. Each onStart requests the assets through MyAssetsPresenter, and its
 * reply arrives in getMyAssetsResp. The back arrow closes the screen, and the buy button opens
 * GroundListActivity.
 */
package com.gartedor.polo.me.form;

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
import com.gartedor.polo.me.form.view.MyAssetsView;

/**
 * @Package: com.gartedor.polo.me.form
 * @ClassName: GroundActivity
 * @Description: 土地
 * @PackAge com.gartedor.polo.me.form
 */
public class GroundActivity extends AbsActivity  implements MyAssetsView{
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_right_titles)
    TextView mTvRightTitles;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Created with the activity as its view, so the asset reply comes back to getMyAssetsResp.
     */
    MyAssetsPresenter mPresenter = new MyAssetsPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground);
        ButterKnife.bind(this);
        // Only the title is set. mTvRightTitles is bound but keeps the layout's text and has no
        // click handler here.
        mTvTitle.setText("土地");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so the count is fetched again after the user returns from the
        // land list.
        mPresenter.getMyAssets();
    }

    @OnClick({R.id.iv_layout_back, R.id.btn_buy_ground})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.btn_buy_ground:
                // Opens the list without a payType extra, so GroundListActivity uses its -1
                // default instead of the 1 that GoldGrainActivity sends.
                enterActivity(GroundListActivity.class);
                break;
        }
    }

    @Override
    public void getMyAssetsResp(MyAssesstesBean bean) {
        // Shows pondCount only when the status is 0 and data came with it. Otherwise the text is
        // left unchanged.
        if(bean.getStatus() == 0 && bean.getData() != null){
            mTvBalance.setText(String.valueOf(bean.getData().getPondCount()));
        }
    }
}
