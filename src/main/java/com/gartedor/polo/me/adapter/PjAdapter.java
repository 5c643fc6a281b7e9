/*
 * Shows user comments, each a ScoreBean.DataBean.RestCommentListBean, as RecyclerView rows built
 * from the item_pj layout. Every row gets a circular-transformed avatar loaded by Glide, with the
 * user's name, comment text and creation time. setData adds more items to the same list the
 * adapter reads from, so getItemCount and binding pick them up. The list is held by reference from
 * the constructor.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.bean.restaurant.ScoreBean;
import com.gartedor.polo.utils.GlideCircleTransform;

import java.util.List;

public class PjAdapter extends RecyclerView.Adapter<PjAdapter.ViewHolder> {

    private Context mContext;
    private List<ScoreBean.DataBean.RestCommentListBean> mList;
    private LayoutInflater mInflater;

    public PjAdapter(Context context, List<ScoreBean.DataBean.RestCommentListBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the very list object given to the constructor, so the caller's list grows as
     * well. RecyclerView redraws only after it has been notified of the change.
     */
    public void setData(List<ScoreBean.DataBean.RestCommentListBean> list){
        mList.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the header image for this position through GlideCircleTransform. If the load
        // fails, it shows the r_moren mipmap instead.
        Glide.with(mContext)
                .load(mList.get(position).getHeaderImage())
                .transform(new GlideCircleTransform(mContext))
                .error(R.mipmap.r_moren)
                .into(holder.pjItemImg);

        // The user name goes into the tvDishName view. The comment and the creation time go into
        // their own views.
        holder.tvDishName.setText(mList.get(position).getUserName());
        holder.tvComment.setText(mList.get(position).getComment());
        holder.tvPjTime.setText(mList.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.pj_item_img)
        ImageView pjItemImg;
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_pj_name)
        TextView tvPjName;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_pj_time)
        TextView tvPjTime;

        /**
         * bind must run before any field is used, because onBindViewHolder reads pjItemImg and the
         * three text views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

    /**
     * A callback that receives the clicked row's view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
