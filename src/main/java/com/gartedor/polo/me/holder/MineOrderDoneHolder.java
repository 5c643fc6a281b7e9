/*
 * Holds a finished-order row for a MineAllBean: it sets the name and always shows "Transaction
 * completed" in a fixed color.
 */
package com.gartedor.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineAllBean;

public class MineOrderDoneHolder extends MyRecycleViewHolder {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    public MineOrderDoneHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAllBean data) {
        tvOrderName.setText(data.getName());
        tvState.setText("已完成交易");
        // Only the text and color are set; tvState's visibility is left as the layout defines it.
        tvState.setTextColor(Color.parseColor("#999999"));
    }
}
