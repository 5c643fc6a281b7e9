/*
 * Shows a list of ShoppingOrder entries in a RecyclerView, one item_mine_all row per order.
 * onCreateViewHolder inflates the row, and the ViewHolder gets its widgets through ButterKnife.
 * onBindViewHolder writes labelled texts, loads the goods logo with Glide and sets two click
 * handlers. Tapping the logistics button opens MineLogisticsInfoActivity with the order id.
 * Tapping anywhere else on the row opens VueCommonActivity with the goods SKU id. The constructor
 * keeps the caller's list reference, so changes the caller makes to that list show up here.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.me.MineLogisticsInfoActivity;
import com.gartedor.polo.me.VueCommonActivity;
import com.gartedor.polo.me.bean.ShoppingOrder;
import com.gartedor.polo.utils.LogUtils;

import java.util.List;

public class MineAllAdapter2 extends RecyclerView.Adapter<MineAllAdapter2.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, not a copy; getItemCount, every bind and both click handlers read it
     * directly.
     */
    private List<ShoppingOrder> mList;

    public MineAllAdapter2(Context mContext, List<ShoppingOrder> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = mInflater.inflate(R.layout.item_mine_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ShoppingOrder shoppingOrder = mList.get(position);
        String logo = shoppingOrder.getGoodsLogo();
        holder.tvOrder.setText("商家名称："+shoppingOrder.getBusinessName());
        holder.tvGoodName.setText("商品名称："+shoppingOrder.getGoodsName());
        // The row is shown only for a non-empty value: "".equals(null) is false, so a null value
        // reaches the null check and goes to the else branch before replace is called.
        if(!"".equals(shoppingOrder.getParams())&&shoppingOrder.getParams()!=null){
            // Strips square brackets and double quotes, so a value such as ["red","XL"] is
            // displayed as red,XL.
            String replace = (shoppingOrder.getParams()).replace("[", "").replace("]", "").replace("\"", "");
            holder.tvParams.setText("产品规格：" + replace);
            holder.tvParams.setVisibility(View.VISIBLE);

        }else {
            // Rows are recycled, so this view is hidden explicitly; otherwise a row reused from an
            // order with params would keep the old text visible.
            holder.tvParams.setVisibility(View.GONE);
        }

        holder.tvPrice.setText("零售价：" +shoppingOrder.getPlatformRetailPrice());
        String createTime = shoppingOrder.getCreateTime();
        holder.tvOrderTime.setText("创建时间：" + createTime);


        // The r_moren placeholder shows until Glide finishes loading the logo into ivLogo.
        Glide.with(mContext)
                .load(logo)
                .placeholder(R.mipmap.r_moren)
                .into(holder.ivLogo);
        int state = shoppingOrder.getState();
        // Every row gets the same buttons: logistics shown, confirm-goods and business-state
        // hidden. Setting all three on each bind keeps recycled rows from carrying over an earlier
        // visibility.
        holder.tvLogistics.setVisibility(View.VISIBLE);
        holder.tvConfirmGoods.setVisibility(View.GONE);
        holder.tvBisinessState.setVisibility(View.GONE);
        holder.tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the order by the position captured at bind time and passes its id under
                // the key mine_order_id.
                String orderId = mList.get(position).getId();
                Intent intent = new Intent(mContext, MineLogisticsInfoActivity.class);
                intent.putExtra("mine_order_id", orderId);
                mContext.startActivity(intent);
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click sends the SKU id under key id with where set to 12, but the log
                // line prints the order id instead.
                String id = mList.get(position).getGoodsSkuId();
                Intent intent = new Intent(mContext, VueCommonActivity.class);
                intent.putExtra("where", 12);
                intent.putExtra("id", id);
                LogUtils.d("asddfffff====="+ mList.get(position).getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Relies on the constructor's list being non-null, because the list is never replaced.
        return mList.size();
    }

    /**
     * Holds the row's widgets, filled by ButterKnife.bind through
     * MineAllAdapter2$ViewHolder_ViewBinding, plus the whole row as view for the row click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mine_order)
        ImageView ivLogo;
        @BindView(R.id.tv_order_name)
        TextView tvOrder;
        @BindView(R.id.tv_order_type)
        TextView tvGoodName;
        @BindView(R.id.tv_order_price)
        TextView tvPrice;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_params)
        TextView tvParams;
        @BindView(R.id.tv_view_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_confirm_goods)
        TextView tvConfirmGoods;
        @BindView(R.id.tv_business_state)
        TextView tvBisinessState;
        View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here means each widget lookup runs once per inflated row, not once per
            // onBindViewHolder call.
            ButterKnife.bind(this,itemView);
            view = itemView;
        }
    }
}
