/*
 * Feeds type 0 to YunCanOrderFragment and binds the rv_yu_yue_all list and the loading_layout of
 * fragment_yun_can_all. The base class does the request and the display.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;

/**
 * 云餐订单-全部: the stored user's dining orders of every type (type 0).
 */
public class YunCanAllFragment extends YunCanOrderFragment {

    @BindView(R.id.rv_yu_yue_all)
    RecyclerView rvYunCan;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_yun_can_all;
    }

    @Override
    protected int getType() {
        // The type placed in the YcOrder request body for this tab.
        return 0;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvYunCan;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }
}
