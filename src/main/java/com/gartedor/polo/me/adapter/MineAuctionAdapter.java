/*
 * Lists MineAuctionBean entries in a RecyclerView. Each bean's type field picks one of three
 * holder classes, and all three inflate the same item_mine_auction_all layout. Entries are only
 * appended, through setData. Binding hands the bean to the holder's bindHolder, and a tap on any
 * row opens MineAuctionOrderDetailActivity with no extras.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartedor.polo.R;
import com.gartedor.polo.me.MineAuctionOrderDetailActivity;
import com.gartedor.polo.me.bean.MineAuctionBean;
import com.gartedor.polo.me.holder.MineAuctionMeHolder;
import com.gartedor.polo.me.holder.MineAuctionSignHolder;
import com.gartedor.polo.me.holder.MineAuctionWaitingHolder;
import com.gartedor.polo.me.holder.MyRecycleViewAuctionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍列表的适配器
 */

public class MineAuctionAdapter extends RecyclerView.Adapter<MyRecycleViewAuctionHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setData copies the given elements in rather than keeping the caller's
     * list.
     */
    private List<MineAuctionBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public MineAuctionAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<MineAuctionBean> list){
        // Appends instead of replacing and raises no change notification, so new rows appear only
        // once the caller notifies the adapter.
        mList.addAll(list);
    }

    @NonNull
    @Override
    public MyRecycleViewAuctionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the bean's type from getItemViewType: 1 gives MineAuctionWaitingHolder, 2
        // MineAuctionMeHolder, 3 MineAuctionSignHolder.
        switch (viewType) {
            case 1:
                return new MineAuctionWaitingHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
            case 2:
                return new MineAuctionMeHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
            case 3:
                return new MineAuctionSignHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
        }
        // Only types 1 to 3 produce a holder; any other value returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewAuctionHolder holder, int position) {
        holder.bindHolder(mList.get(position));
        // The listener is set again on every bind, replacing the one left by an earlier use of a
        // recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MineAuctionOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the bean, so it must be 1, 2 or 3 to match
        // onCreateViewHolder.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
