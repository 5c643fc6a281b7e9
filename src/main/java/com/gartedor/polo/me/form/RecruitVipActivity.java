/*
 * Shows the user's asset balances and a two-tab pager of land records, and reloads the balances
 * and the in-progress count each time the screen starts. onCreate binds the views and builds two
 * UnderwayFragment pages that differ only in their "status" argument, "0" or "1". onStart fires
 * three presenter requests, whose answers come back through getMyAssetsResp,
 * getMallIntegrationResp and underwayResp. Those callbacks write into the bound views and into
 * shopVourValue, which onViewClicked later hands to ShopVourActivity.
 */
package com.gartedor.polo.me.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.fragment.mine.UnderwayFragment;
import com.gartedor.polo.me.adapter.MyPagerAdapter;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.MallIntegrationBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.form.presenter.RecruitCenterPresenter;
import com.gartedor.polo.me.form.view.RecruitCenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招财中心: the user's gold beans, gold seeds, land, mall points and shopping vouchers, each
 * opening its own screen, plus the member transfer and voucher exchange screens; below them the
 * land in progress (正在进行, counted by underway) and the ended land.
 */
public class RecruitVipActivity extends AbsActivity implements RecruitCenterView {
    @BindView(R.id.iv_layout_back)
    ImageView ivLayoutBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_gold_bean)
    TextView tvGoldBean;
    @BindView(R.id.tv_gold_grain)
    TextView tvGoldGrain;
    @BindView(R.id.tv_ground)
    TextView tvGround;
    @BindView(R.id.tv_mall_integration)
    TextView tvMallIntegration;
    @BindView(R.id.tv_shop_vour)
    TextView tvShopVour;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Built when the field is initialised, with this activity as its view, so each reply to the
     * requests made in onStart calls back into the Resp methods below.
     */
    RecruitCenterPresenter mPresenter = new RecruitCenterPresenter(this);
    /**
     * The voucher balance from myAssesstes, handed to ShopVourActivity as its "value".
     */
    private String shopVourValue = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_vip);
        // Must follow setContentView, since binding looks up the ids in the inflated layout; every
        // @BindView field is null until this runs.
        ButterKnife.bind(this);
        mTvTitle.setText("招财中心");
        // Both pages are the same fragment class; only the "status" string in each argument bundle
        // makes the first list in-progress land and the second ended land.
        List<Fragment> fragments = new ArrayList<>();
        UnderwayFragment underway = new UnderwayFragment();
        Bundle args = new Bundle();
        args.putString("status", "0");
        underway.setArguments(args);
        fragments.add(underway);
        UnderwayFragment ended = new UnderwayFragment();
        Bundle endedArgs = new Bundle();
        endedArgs.putString("status", "1");
        ended.setArguments(endedArgs);
        fragments.add(ended);
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        List<String> titles = new ArrayList<>();
        titles.add("正在进行");
        titles.add("已结束");
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager creates one tab per adapter page, labelled from the titles, which is
        // why underwayResp can fetch tab 0 and relabel it.
        mTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back from any of the detail screens
        // refreshes the balances and the count.
        mPresenter.getMyAssets();
        mPresenter.getMallIntegration();
        mPresenter.underway();
    }

    @OnClick({R.id.iv_layout_back, R.id.rl_gold_bean, R.id.rl_gold_grain, R.id.rl_ground,
            R.id.rl_mall_integration, R.id.rl_shop_vour, R.id.rl_vip_trans, R.id.rl_shop_quan})
    public void onViewClicked(View view) {
        // Only the eight ids listed in the @OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.rl_gold_bean:
                enterActivity(GoldBeanActivity.class);
                break;
            case R.id.rl_gold_grain:
                enterActivity(GoldGrainActivity.class);
                break;
            case R.id.rl_ground:
                enterActivity(GroundActivity.class);
                break;
            case R.id.rl_mall_integration:
                enterActivity(MallIntegrationActivity.class);
                break;
            case R.id.rl_shop_vour:
                // Only the voucher screen gets an extra, which is the balance last stored by
                // getMyAssetsResp, or "0" if none has arrived.
                Intent intent = new Intent(this, ShopVourActivity.class);
                intent.putExtra("value", shopVourValue);
                startActivity(intent);
                break;
            case R.id.rl_vip_trans:
                enterActivity(VipTransActivity.class);
                break;
            case R.id.rl_shop_quan:
                enterActivity(ShopQuanActivity.class);
                break;
        }
    }

    @Override
    public void getMyAssetsResp(MyAssesstesBean bean) {
        // A non-zero status or missing data leaves the earlier texts and shopVourValue as they
        // were.
        if (bean.getStatus() == 0 && bean.getData() != null) {
            tvGoldBean.setText(String.valueOf(bean.getData().getGreens()));
            tvGoldGrain.setText(String.valueOf(bean.getData().getDollarBalance()));
            tvGround.setText(String.valueOf(bean.getData().getPondCount()));
            // Kept in the field as well as shown, so that the voucher tap can pass it on.
            shopVourValue = String.valueOf(bean.getData().getVouchers());
            tvShopVour.setText(shopVourValue);
        }
    }

    @Override
    public void getMallIntegrationResp(MallIntegrationBean bean) {
        // Only the status is checked here, whereas getMyAssetsResp also requires non-null data.
        if (bean.getStatus() == 0) {
            tvMallIntegration.setText(String.valueOf(bean.getData()));
        }
    }

    @Override
    public void underwayResp(DataStrBean bean) {
        if (bean.getStatus() == 0 && bean.getData() != null) {
            // Example: data "3" turns the first tab's label into "正在进行(3)", and the second tab
            // keeps "已结束".
            mTabLayout.getTabAt(0).setText("正在进行(" + bean.getData() + ")");
        }
    }
}
