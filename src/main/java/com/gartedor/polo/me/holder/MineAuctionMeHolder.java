/*
 * Holds one auction row for a MineAuctionBean. bindHolder copies the item's name and always shows
 * the state label in a fixed color with the text "Auction in progress...", whatever else the item
 * contains.
 */
package com.gartedor.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineAuctionBean;

public class MineAuctionMeHolder extends MyRecycleViewAuctionHolder {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    public MineAuctionMeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean data) {
        tvOrderName.setText(data.getName());
        // Visibility is set on every bind instead of relying on the layout default for
        // tv_business_state.
        tvState.setVisibility(View.VISIBLE);
        tvState.setTextColor(Color.parseColor("#FC414E"));
        tvState.setText("拍卖进行中...");
    }
}
