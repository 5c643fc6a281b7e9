package com.gartedor.polo.me.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.gartedor.polo.me.bean.MineAllBean;

/**
 * Base of the mall order row holders: binds the subclass's views and keeps the row's context.
 */
public abstract class MyRecycleViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public MyRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindHolder(MineAllBean bean);
}
