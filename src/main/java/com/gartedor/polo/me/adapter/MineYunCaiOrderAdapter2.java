/*
 * Feeds a RecyclerView from a list of YcOrderBean2. Each row is inflated from item_yun_cai_order2
 * and its four texts are filled in onBindViewHolder. A click on the row opens
 * MineDetailOrderActivity with the order id under the extra yun_can_id. The list is held by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.gartedor.polo.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.MineDetailOrderActivity;
import com.gartedor.polo.me.bean.YcOrderBean2;
import com.gartedor.polo.util.DoubleUtil;

import java.util.List;

/**
 * Dining orders: restaurant, dishes, time and amount; a tap opens the order's detail.
 */
public class MineYunCaiOrderAdapter2 extends RecyclerView.Adapter<MineYunCaiOrderAdapter2.ViewHolder> {

    private Activity activity;
    private List<YcOrderBean2> list;

    public MineYunCaiOrderAdapter2(Activity activity, List<YcOrderBean2> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_yun_cai_order2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final YcOrderBean2 bean = list.get(i);
        holder.tvRestaurantName.setText(bean.getRestaurantName());
        holder.tvFoodName.setText(bean.getFoodName());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvMoney.setText("¥" + DoubleUtil.getTwoDecimal(bean.getTotalPrice()));
        // A new listener is set on every bind, replacing the one from the row's previous item;
        // bean is final, so the listener opens the order bound most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MineDetailOrderActivity.class);
                intent.putExtra("yun_can_id", bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return list.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRestaurantName;
        TextView tvFoodName;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            tvRestaurantName = itemView.findViewById(R.id.tv_order_rname);
            tvFoodName = itemView.findViewById(R.id.tv_order_food);
            tvTime = itemView.findViewById(R.id.tv_order_time);
            tvMoney = itemView.findViewById(R.id.tv_order_money);
        }
    }
}
