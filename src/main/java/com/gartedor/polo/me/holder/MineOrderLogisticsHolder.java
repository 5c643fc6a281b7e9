/*
 * Renders an order row in a fixed status. bindHolder copies the bean's name into tvOrderName, then
 * sets a constant status text and colour in tvState. The two TextViews are assigned by
 * MineOrderLogisticsHolder_ViewBinding.
 */
package com.gartedor.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineAllBean;

public class MineOrderLogisticsHolder extends MyRecycleViewHolder {


    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;
    View view;

    public MineOrderLogisticsHolder(@NonNull View itemView) {
        super(itemView);
        view = itemView;
    }

    @Override
    public void bindHolder(MineAllBean bean) {
        tvOrderName.setText(bean.getName());
        // The status text ignores the bean, so every row bound by this holder shows the same
        // string.
        tvState.setText("等待商家发货...");
        tvState.setTextColor(Color.parseColor("#FC414E"));
    }


}
