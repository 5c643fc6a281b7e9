/*
 * Feeds type 1 to YunCanOrderFragment and binds rv_yu_ding and, unlike most of the dining tabs,
 * load_layout from fragment_yun_can_yd.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * 云餐订单-预定: the stored user's reservation orders (type 1).
 */
public class YunCanYdFragment extends YunCanOrderFragment {

    @BindView(R.id.rv_yu_ding)
    RecyclerView rvYuDing;
    /**
     * This id is load_layout rather than loading_layout, so it must match fragment_yun_can_yd.
     */
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_yd;
    }

    @Override
    protected int getType() {
        // The type sent to mysecOrder for reservation orders.
        return 1;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvYuDing;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }
}
