/*
 * Binds restaurant entries to rows with a logo, name and address. Each row opens
 * RestaurantActivity for its entry. ViewHolder finds the three views once per row, and
 * onBindViewHolder fills them and sets the click handler for the current position.
 */
package com.gartedor.polo.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.activity.RestaurantActivity;
import com.gartedor.polo.bean.RecommendeDishesBean;

import java.util.List;

/**
 * Restaurants found by the search; a tap opens the restaurant.
 */
public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the count and rows follow this list, so any change to it needs a notify
     * call.
     */
    private List<RecommendeDishesBean.ListBean> list;

    public SearchHotAdapter(Context context, List<RecommendeDishesBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_hot, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // bean is final so that the click listener made below can capture the entry bound to this
        // row.
        final RecommendeDishesBean.ListBean bean = list.get(i);
        holder.tvName.setText(bean.getName());
        holder.tvAddress.setText(bean.getAddress());
        // If the logo fails to load, r_moren is shown instead. Glide also replaces any earlier
        // request on a recycled ImageView.
        Glide.with(context).load(bean.getLogo()).error(R.mipmap.r_moren).into(holder.ivLogo);
        // The listener is replaced on every bind, so a recycled row never opens the restaurant it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RestaurantActivity.class);
                // RestaurantActivity receives the id, name and logo under the keys restaurantId,
                // rname and rlogo, so any renaming must match the reading side.
                intent.putExtra("restaurantId", bean.getId());
                intent.putExtra("rname", bean.getName());
                intent.putExtra("rlogo", bean.getLogo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvAddress;

        /**
         * Looks up each of the three views once, so later binds do not search the row again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_search_logo);
            tvName = itemView.findViewById(R.id.tv_search_name);
            tvAddress = itemView.findViewById(R.id.tv_search_address);
        }
    }
}
