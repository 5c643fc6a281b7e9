/*
 * Feeds type 5 to YunCanOrderFragment, with the rv_yu_ding_kuai list and loading_layout of
 * fragment_yun_can_yykc. All loading and display comes from the base class.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * 云餐订单-预约快餐: the stored user's booked quick-meal orders (type 5).
 */
public class YunCanYykcFragment extends YunCanOrderFragment {

    @BindView(R.id.rv_yu_ding_kuai)
    RecyclerView rvYuDingKuai;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_yykc;
    }

    @Override
    protected int getType() {
        // The type that YcOrder carries to mysecOrder for this tab.
        return 5;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvYuDingKuai;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }
}
