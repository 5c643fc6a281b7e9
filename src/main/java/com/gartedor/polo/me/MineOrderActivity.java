/*
 * Shows store orders as five tabbed pages. onCreate binds the views and reads the starting tab
 * index from the "tab" extra, which defaults to 0. initData builds five fragments and five titles
 * and hands both to MyPagerAdapter. It then links the TabLayout to the ViewPager and selects the
 * requested tab.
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
import com.gartedor.polo.me.fragment.AllFragment;
import com.gartedor.polo.me.fragment.DaiFaHuoFragment;
import com.gartedor.polo.me.fragment.YiBoHuiFragment;
import com.gartedor.polo.me.fragment.YiFaHuoFragment;
import com.gartedor.polo.me.fragment.YiWanChengFragment;
import com.gartedor.polo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_layout_back)
  ImageView ivBack;
  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  private List<Fragment> mFragmentList;
  private List<String> listTitles;
  /**
   * Must be between 0 and 4. getTabAt returns null for any other index, and calling select on it
   * would then throw.
   */
  private int tabs;

  @Override public void initViews() {

  }

  @Override public void initContentView() {

  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_order);
    ButterKnife.bind(this);
    tvTitle.setText("商城订单");
    tabs=getIntent().getIntExtra("tab",0);
    LogUtils.d("asddddd=="+tabs);
    initData();
  }

  @OnClick(R.id.iv_layout_back)
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.iv_layout_back:
        finish();
        break;
    }
  }

  private void initData() {
    mFragmentList = new ArrayList<Fragment>();
    mFragmentList.add(new AllFragment());
    mFragmentList.add(new DaiFaHuoFragment());
    mFragmentList.add(new YiFaHuoFragment());
    mFragmentList.add(new YiWanChengFragment());
    mFragmentList.add(new YiBoHuiFragment());

    // Titles must stay in the same order as the fragments, because title i labels page i.
    listTitles = new ArrayList<>();
    listTitles.add("全部");
    listTitles.add("待发货");
    listTitles.add("已发货");
    listTitles.add("已完成");
    listTitles.add("已驳回");

    viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitles));
    // setupWithViewPager builds the tabs from the adapter's pages, so it has to follow setAdapter.
    mTabLayout.setupWithViewPager(viewPager);
    // Because the tabs are linked to the pager, selecting a tab also moves the pager. For example,
    // tab=2 opens the third page, YiFaHuoFragment.
    mTabLayout.getTabAt(tabs).select();
  }
}
