/*
 * Holds an auction row for an item awaiting delivery. bindHolder shows the ll_2 container, hides
 * the state label and sets the name. It then wires "view logistics" to open
 * MineLogisticsInfoActivity. No item data is put into that Intent, so the opened screen cannot
 * tell which row was tapped.
 */
package com.gartedor.polo.me.holder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.MineLogisticsInfoActivity;
import com.gartedor.polo.me.bean.MineAuctionBean;

public class MineAuctionWaitingHolder extends MyRecycleViewAuctionHolder {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_view_logistics)
    TextView tvLogistics;

    public MineAuctionWaitingHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean data) {
        ll_2.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift.
        tvState.setVisibility(View.INVISIBLE);
        tvOrderName.setText(data.getName());

        // A new listener is set on each bind and replaces the previous one, so a reused holder
        // never keeps two handlers.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built with the row's own context but started through mContext from
                // MyRecycleViewAuctionHolder.
                Intent intentLogistics = new Intent(itemView.getContext(), MineLogisticsInfoActivity.class);
                mContext.startActivity(intentLogistics);
            }
        });
    }
}
