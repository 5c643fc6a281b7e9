/*
 * Fills a MineAuctionAdapter with five MineAuctionBean rows built in place rather than loaded.
 * init sets a linear layout manager and the default animator on rvAll. lazyLoad creates and
 * attaches the adapter, builds the rows and passes them in with setData.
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

public class AuctionAllFragment extends BaseMineFragment {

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

        // The index picks the row: i = 0 gives type 1, i = 1 gives type 2, and i = 2 to 4 give
        // three rows of type 3. The list holds 5 rows in that order.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 保时捷");
                bean.type = 1;
                list.add(bean);
            } else if (i == 1) {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 宝马");
                bean.type = 2;
                list.add(bean);
            } else {
                MineAuctionBean bean = new MineAuctionBean();
                bean.setName("商品名称 大众");
                bean.type = 3;
                list.add(bean);
            }
        }
        // setData supplies the rows, and notifyDataSetChanged then asks the RecyclerView to redraw
        // them.
        mAdapter.setData(list);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_acution_all;
    }
}
