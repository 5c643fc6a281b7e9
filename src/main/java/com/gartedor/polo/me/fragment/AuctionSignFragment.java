/*
 * Displays three MineAuctionBean rows of type 3 that share one name. They are built in lazyLoad
 * and given to a MineAuctionAdapter on rvAll. init sets the linear layout manager and animator.
 * lazyLoad attaches the adapter before handing it the rows.
 */
package com.gartedor.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseMineFragment;
import com.gartedor.polo.me.adapter.MineAuctionAdapter;
import com.gartedor.polo.me.bean.MineAuctionBean;

import java.util.ArrayList;
import java.util.List;

public class AuctionSignFragment extends BaseMineFragment {


    private MineAuctionAdapter mAdapter;

    @BindView(R.id.rv_mine_all)
    RecyclerView rvAll;

    @Override
    protected void init() {
        LinearLayoutManager m = new LinearLayoutManager(mActivity);

        rvAll.setLayoutManager(m);
        rvAll.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        mAdapter = new MineAuctionAdapter(mActivity);
        rvAll.setAdapter(mAdapter);

        List<MineAuctionBean> list = new ArrayList<>();

        // The loop count sets the row count: 3 passes give 3 rows, each a new bean of type 3.
        for (int i = 0; i < 3; i++) {
            MineAuctionBean bean = new MineAuctionBean();
            bean.setName("商品名称 大众");
            bean.type = 3;
            list.add(bean);
        }
        // setData hands over the list, and notifyDataSetChanged then makes the RecyclerView rebind
        // its rows.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_acution_all;
    }
}
