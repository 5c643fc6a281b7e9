/*
 * Backs a RecyclerView of MineYcBean entries. Each bean's type picks one of three holder classes,
 * and all of them are built on the item_yuncan_order layout. Entries accumulate through setData,
 * and getItemCount and getItemViewType read the same internal list.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineYcBean;
import com.gartedor.polo.me.holder.MineYunCanAllHolder;
import com.gartedor.polo.me.holder.MineYunCanDispatchingHolder;
import com.gartedor.polo.me.holder.MineYunCanDoneHolder;
import com.gartedor.polo.me.holder.MyRecycleViewYcHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的云采订单界面的适配器
 */

public class MineYunCaiOrderAdapter extends RecyclerView.Adapter<MyRecycleViewYcHolder>{

    private Context mContext;
    /**
     * Adapter-owned list, filled only through setData.
     */
    private List<MineYcBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public MineYunCaiOrderAdapter(Context context){
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * 添加数据
     */
    public void setData(List<MineYcBean> list){
        // Adds to the existing entries rather than replacing them and does not notify the
        // RecyclerView, so the caller must do that.
        mList.addAll(list);
    }

    @NonNull
    @Override
    public MyRecycleViewYcHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the bean's type: 1 gives MineYunCanAllHolder, 2 MineYunCanDispatchingHolder,
        // 3 MineYunCanDoneHolder.
        switch (viewType) {
            case 1:
                return new MineYunCanAllHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
            case 2:
                return new MineYunCanDispatchingHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
            case 3:
                return new MineYunCanDoneHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
        }
        // A type outside 1 to 3 returns null.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type must be 1, 2 or 3 for onCreateViewHolder to build a holder.
        return mList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewYcHolder holder, int position) {
        MineYcBean bean = mList.get(position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
