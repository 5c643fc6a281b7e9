/*
 * Shows MineAllBean orders in a RecyclerView and picks one of three holder classes for each row
 * from the bean's type field, all using the item_mine_all layout. getItemViewType returns that
 * type, and RecyclerView passes it to onCreateViewHolder. onBindViewHolder then gives the bean to
 * the holder's bindHolder. Tapping any row opens MineOrderDetailActivity.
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
import com.gartedor.polo.me.MineOrderDetailActivity;
import com.gartedor.polo.me.bean.MineAllBean;
import com.gartedor.polo.me.holder.MineOrderDoneHolder;
import com.gartedor.polo.me.holder.MineOrderLogisticsHolder;
import com.gartedor.polo.me.holder.MineOrderWaitHolder;
import com.gartedor.polo.me.holder.MyRecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineAllAdapter extends RecyclerView.Adapter<MyRecycleViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty and only grows, through setData.
     */
    private List<MineAllBean> mList = new ArrayList<>();

    public MineAllAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current rows instead of replacing them, and sends no notification, so the
     * caller must notify the adapter for the new rows to show. For example, two calls with three
     * beans each leave six rows.
     */
    public void setData(List<MineAllBean> beanList) {
        mList.addAll(beanList);
    }

    @NonNull
    @Override
    public MyRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        MyRecycleViewHolder holder = null;
        // view types: 1 = waiting, 2 = logistics, 3 = done
        switch (position) {
            case 1:
                holder = new MineOrderWaitHolder(mInflater.inflate(R.layout.item_mine_all, viewGroup, false));
                break;
            case 2:
                holder = new MineOrderLogisticsHolder(mInflater.inflate(R.layout.item_mine_all, viewGroup, false));
                break;
            case 3:
                holder = new MineOrderDoneHolder(mInflater.inflate(R.layout.item_mine_all, viewGroup, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewHolder myHolder, int i) {
        myHolder.bindHolder(mList.get(i));
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row opens the same screen, and the intent holds no data about the bean
                // that was tapped.
                Intent intent = new Intent(mContext, MineOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type becomes the view type, so rows with equal types share recycled holders.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
