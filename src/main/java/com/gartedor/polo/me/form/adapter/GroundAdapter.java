/*
 * Shows UnderwayStatusListBean.DataBean entries as rows inflated from item_ground.
 * onCreateViewHolder builds a ViewHolder that looks up its image and four text views once.
 * onBindViewHolder hands the position to setData, which reads that entry from the list passed to
 * the constructor. setData resets the image, joins two fields into the title and appends a fixed
 * suffix to the day count.
 */
package com.gartedor.polo.me.form.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.UnderwayStatusListBean;
import com.gartedor.polo.utils.CommonUtils;

import java.util.List;

public class GroundAdapter extends RecyclerView.Adapter<GroundAdapter.ViewHolder> {

    private Context mContext;
    private List<UnderwayStatusListBean.DataBean> mList;

    public GroundAdapter(Context context, List<UnderwayStatusListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public GroundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ground, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroundAdapter.ViewHolder viewHolder, int i) {
        viewHolder.setData(i);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle, tvRunTime, tvProfit, tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.item_underway_fish_pond_iv_img);
            tvTitle = itemView.findViewById(R.id.item_underway_fish_pond_tv_title);
            tvRunTime = itemView.findViewById(R.id.item_underway_fish_pond_tv_run_time);
            tvProfit = itemView.findViewById(R.id.item_underway_fish_pond_tv_profit);
            tvState = itemView.findViewById(R.id.item_underway_fish_pond_tv_state);
        }

        public void setData(int position) {
            // The same drawable is set on every bind, so a recycled row never keeps an image from
            // an earlier position.
            ivImg.setImageDrawable(CommonUtils.getDrawable(R.drawable.tudi));
            UnderwayStatusListBean.DataBean bean = mList.get(position);
            // String concatenation joins the name and the getYuProfit value with no separator; for
            // example "A" and 5 give "A5".
            tvTitle.setText(bean.getFName() + bean.getYuProfit());
            tvRunTime.setText(bean.getRunningTime());
            // Prefixing "" turns the value into a String, so setText takes it as text and not
            // through the int overload, which treats an int as a resource id.
            tvProfit.setText("" + bean.getFProfit());
            // The day count is shown with a fixed one-character suffix after it.
            tvState.setText(bean.getFDayCount() + "倍");
        }
    }

}
