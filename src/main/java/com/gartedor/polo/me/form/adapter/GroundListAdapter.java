/*
 * Lists GroundListBean.DataBean entries as rows inflated from item_ground_list, each with an
 * image, name, price and day count. A tap on a row starts BuyGroundActivity with that row's bean
 * and the pay type given to the constructor. onBindViewHolder forwards the position to
 * ViewHolder.setData, which reads the entry from the shared list and installs the click listener.
 */
package com.gartedor.polo.me.form.adapter;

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
import com.gartedor.polo.me.bean.GroundListBean;
import com.gartedor.polo.me.form.BuyGroundActivity;

import java.util.List;

public class GroundListAdapter extends RecyclerView.Adapter<GroundListAdapter.ViewHolder> {

    private Context mContext;
    private List<GroundListBean.DataBean> mList;
    /**
     * Fixed for the adapter's lifetime and passed unchanged to every launch intent under the
     * "payType" key.
     */
    private int mPayType;

    public GroundListAdapter(Context context, List<GroundListBean.DataBean> list, int payType) {
        mContext = context;
        mList = list;
        mPayType = payType;
    }

    @NonNull
    @Override
    public GroundListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ground_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroundListAdapter.ViewHolder viewHolder, int i) {
        viewHolder.setData(i);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvTitle, tvPrice, tvDay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.item_ground_list_iv_img);
            tvTitle = itemView.findViewById(R.id.item_ground_list_tv_name);
            tvPrice = itemView.findViewById(R.id.item_ground_list_tv_price);
            tvDay = itemView.findViewById(R.id.item_ground_list_tv_day);
        }

        public void setData(int position) {
            GroundListBean.DataBean bean = mList.get(position);
            // Glide loads the image from getImg asynchronously into ivImg, and with(mContext) ties
            // the request to that context's lifecycle.
            Glide.with(mContext).load(bean.getImg()).into(ivImg);
            tvTitle.setText(bean.getFName());
            // Appending "" makes the price a String, so setText does not treat it as a resource
            // id.
            tvPrice.setText(bean.getFPrice() + "");
            tvDay.setText(bean.getPhDaySum() + "天");
            // The listener is replaced on every bind, so a recycled row always opens the bean of
            // the position it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BuyGroundActivity.class);
                    // The receiving activity must read the same "bean" and "payType" keys. The
                    // putExtra overload for an object compiles only if DataBean is Serializable or
                    // Parcelable.
                    intent.putExtra("bean", bean);
                    intent.putExtra("payType", mPayType);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
