/*
 * Shows the cloud meal orders screen as five swipeable tabs. onCreate binds the views, sets the
 * title and calls initData. initData builds the fragment list and the title list in the same order
 * and hands both to MyPagerAdapter. Then the TabLayout is linked to the ViewPager.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.me.adapter.MyPagerAdapter;
import com.gartedor.polo.me.fragment.YunCanAllFragment;
import com.gartedor.polo.me.fragment.YunCanQxFragment;
import com.gartedor.polo.me.fragment.YunCanWmFragment;
import com.gartedor.polo.me.fragment.YunCanYdFragment;
import com.gartedor.polo.me.fragment.YunCanYykcFragment;

import java.util.ArrayList;
import java.util.List;

public class MineYcOrderActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Page fragments. The title at the same index in listTitles names each tab, so the two lists
     * must always be changed together.
     */
    private List<Fragment> mFragmentList;
    private List<String> listTitles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        tvTitle.setText("云餐订单");
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }

    @OnClick(R.id.iv_layout_back)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the five fragments, then the five titles in matching order: all, booking, takeaway,
     * scheduled fast food, cancelled.
     */
    private void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new YunCanAllFragment());
        mFragmentList.add(new YunCanYdFragment());
        mFragmentList.add(new YunCanWmFragment());
        mFragmentList.add(new YunCanYykcFragment());
        mFragmentList.add(new YunCanQxFragment());

        listTitles = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("预定");
        listTitles.add("外卖");
        listTitles.add("预约快餐");
        listTitles.add("取消");
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),mFragmentList,listTitles));
        // Linked only after setAdapter, so the tabs are built from the adapter's page titles and
        // stay in sync with swipes.
        mTabLayout.setupWithViewPager(viewPager);
    }

}
