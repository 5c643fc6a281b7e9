package com.gartedor.polo.me.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.gartedor.polo.me.bean.YcOrderBean;

/**
 * Base of the dining order row holders: binds the subclass's views and keeps the row's context.
 */
public abstract class MyRecycleViewYcHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public MyRecycleViewYcHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindHolder(YcOrderBean.FoodlistBean bean);
}
