/*
 * Renders an order row with a link to its logistics screen. bindHolder shows the ll_2 container,
 * hides the state text, copies the bean's name, and attaches a click listener to tvLogistics that
 * starts MineLogisticsInfoActivity. The four views come from MineOrderWaitHolder_ViewBinding.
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
import com.gartedor.polo.me.bean.MineAllBean;

public class MineOrderWaitHolder extends MyRecycleViewHolder {


    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_business_state)
    TextView tvState;
    @BindView(R.id.tv_view_logistics)
    TextView tvLogistics;

    public MineOrderWaitHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAllBean bean) {
        // Both visibilities are set on every bind, so a reused row always ends in the same state.
        // INVISIBLE keeps tvState's space in the layout, unlike GONE.
        ll_2.setVisibility(View.VISIBLE);
        tvState.setVisibility(View.INVISIBLE);
        tvOrderName.setText(bean.getName());
        // Each bind replaces the previous listener. The Intent carries no extras, so every row
        // opens the same screen whatever bean was bound.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(itemView.getContext(), MineLogisticsInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

    }


}
