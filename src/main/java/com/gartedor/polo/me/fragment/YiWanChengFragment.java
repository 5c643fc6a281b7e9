/*
 * Supplies state "3" to MallOrderStateFragment and draws its rows with MineAllAdapter2. Unlike the
 * other mall order tabs, it binds rv_done and load_layout from fragment_yi_wan_cheng.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.MineAllAdapter2;
import com.gartedor.polo.me.bean.ShoppingOrder;

import java.util.List;

/**
 * 商城订单-已完成: the stored user's mall orders in state 3.
 */
public class YiWanChengFragment extends MallOrderStateFragment {

    /**
     * These ids differ from the other order tabs, so this layout and these bindings must change
     * together.
     */
    @BindView(R.id.rv_done)
    RecyclerView rvDone;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;

    @Override
    protected String getState() {
        // The state sent to the server for completed orders.
        return "3";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvDone;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<ShoppingOrder> list) {
        return new MineAllAdapter2(mActivity, list);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_yi_wan_cheng;
    }
}
