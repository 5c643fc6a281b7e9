/*
 * Builds the order screen as a tab strip over a pager with five child fragments: all, reserved,
 * takeaway, booked fast food and cancelled orders. The generated binding fills the two view fields
 * before initViews runs. initViews pairs each fragment with the title at the same index. It hands
 * both lists to one pager adapter and then links the tabs to the pager.
 */
package com.gartedor.polo.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseFragment;
import com.gartedor.polo.me.adapter.MyPagerAdapter;
import com.gartedor.polo.me.fragment.YunCanAllFragment;
import com.gartedor.polo.me.fragment.YunCanQxFragment;
import com.gartedor.polo.me.fragment.YunCanWmFragment;
import com.gartedor.polo.me.fragment.YunCanYdFragment;
import com.gartedor.polo.me.fragment.YunCanYykcFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单 tab: the user's dining orders in the same five tabs as MineYcOrderActivity.
 */
public class OrderFragment extends BaseFragment {

    /**
     * Filled by OrderFragment_ViewBinding from the layout returned by getLayoutRes; it is null
     * again after unbind.
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Takes no arguments, which is why managerArgument has nothing to read.
     */
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected void managerArgument() {

    }

    @Override
    public void initViews(View view) {
        // Fragments and titles are parallel lists, so entry i of one belongs with entry i of the
        // other. Reordering or adding a tab means changing both lists in the same way.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new YunCanAllFragment());
        fragmentList.add(new YunCanYdFragment());
        fragmentList.add(new YunCanWmFragment());
        fragmentList.add(new YunCanYykcFragment());
        fragmentList.add(new YunCanQxFragment());

        List<String> listTitles = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("预定");
        listTitles.add("外卖");
        listTitles.add("预约快餐");
        listTitles.add("取消");
        // The child fragment manager makes the five pages belong to this fragment rather than to
        // the hosting activity.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragmentList, listTitles));
        // The tab strip builds one tab per adapter page and keeps the selected tab and the current
        // page in step in both directions.
        mTabLayout.setupWithViewPager(viewPager);
    }
}
