/*
 * Plugs state "4" into MallOrderStateFragment, with the rv_mine_all list and the loading_layout
 * from fragment_mine_all. Unlike the pending and shipped tabs, it draws its rows with
 * MineAllAdapter3. Fetching, parsing and the empty or error states all come from the base class.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.layout.LoadingLayout;
import com.gartedor.polo.me.adapter.MineAllAdapter3;
import com.gartedor.polo.me.bean.ShoppingOrder;

import java.util.List;

/**
 * 商城订单-已驳回: the stored user's mall orders in state 4 with their rejection reason.
 */
public class YiBoHuiFragment extends MallOrderStateFragment {

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected String getState() {
        // The state string sent to the server, which selects the rejected orders.
        return "4";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvAll;
    }

    @Override
    protected LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<ShoppingOrder> list) {
        // The only one of these order tabs to use MineAllAdapter3 rather than MineAllAdapter2.
        return new MineAllAdapter3(mActivity, list);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_all;
    }
}
