/*
 * Feeds type 4 to YunCanOrderFragment, with the rv_wai_mai list and loading_layout of
 * fragment_yun_can_wm. Requesting and showing the orders is left to the base class.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * 云餐订单-外卖: the stored user's take-out orders (type 4).
 */
public class YunCanWmFragment extends YunCanOrderFragment {

    @BindView(R.id.rv_wai_mai)
    RecyclerView rvWaiMai;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_wm;
    }

    @Override
    protected int getType() {
        // The type written into the YcOrder request body for this tab.
        return 4;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvWaiMai;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }
}
