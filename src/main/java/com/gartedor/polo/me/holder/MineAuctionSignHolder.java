/*
 * Holds an auction row whose bindHolder shows the item's name and a visible state label in a fixed
 * color reading "Waiting for the merchant to ship", for every item it binds.
 */
package com.gartedor.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineAuctionBean;

public class MineAuctionSignHolder extends MyRecycleViewAuctionHolder {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    public MineAuctionSignHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean data) {
        tvOrderName.setText(data.getName());
        tvState.setVisibility(View.VISIBLE);
        tvState.setTextColor(Color.parseColor("#FC414E"));
        // The state text is a constant, so this holder shows the same label for every
        // MineAuctionBean it receives.
        tvState.setText("等待商家发货");
    }
}
