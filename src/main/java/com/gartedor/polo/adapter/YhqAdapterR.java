/*
 * Lists the user's coupons with discount amount, minimum spend, expiry date, a selection mark and
 * a tip saying whether the coupon applies. A coupon counts as usable when its minimum spend does
 * not exceed cur_xj, the amount passed in when the adapter is built. The mark appears for either
 * the preselected index from the constructor or one chosen later with setSelectedIndex. That call
 * clears the preselection but does not redraw, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.gartedor.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.restaurant.YhqBean;

import java.util.List;

public class YhqAdapterR extends BaseAdapter {
    Context context;

    List<YhqBean> yhqBeanList;

    public LayoutInflater mInflater;
    /**
     * Fixed at construction; each row's minimum spend is compared against it.
     */
    double cur_xj;
    /**
     * Initially marked row; -1 marks none.
     */
    int c_yhq_index;
 

    public YhqAdapterR(Context context, List<YhqBean> yhqBeanList, double cur_xj, int c_yhq_index) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.yhqBeanList = yhqBeanList;
        this.cur_xj = cur_xj;
        this.c_yhq_index = c_yhq_index;
    }

    @Override
    public int getCount() {
        return yhqBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_yhq_r, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Concatenating with "" turns the discount into text, so setText never treats it as a
        // resource id.
        holder.tv_money_yhq.setText("" + yhqBeanList.get(i).getDiscounted());
        holder.tv_full.setText("满" + yhqBeanList.get(i).getFullReductionMoney() + "可用");


        holder.tv_validate.setText("有效期至" + yhqBeanList.get(i).getValidityDate());

        // Example: built with c_yhq_index 2, row 2 shows the mark. After setSelectedIndex(0) and a
        // refresh, c_yhq_index is -1, so only row 0 is marked.
        if ((selectedIndex == i) || (c_yhq_index == i)) {
            holder.iv_tip.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tip.setVisibility(View.GONE);
        }
        // Equal amounts fall in the second branch; with a threshold of 50 and cur_xj 50.0 the
        // coupon is usable.
        if (yhqBeanList.get(i).getFullReductionMoney() > cur_xj) {
            holder.tv_yhq_tip.setText("tip:此优惠券当前不可用");
            holder.tv_yhq_tip.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            holder.tv_yhq_tip.setText("tip:此优惠券不可与其他优惠券同时使用");
            holder.tv_yhq_tip.setTextColor(context.getResources().getColor(R.color.text_code));
        }


        return view;
    }

    /**
     * -1 means the user has not picked a coupon in this adapter.
     */
    int selectedIndex = -1;

    public void setSelectedIndex(int selectedIndex) {
        // Clearing the preselection keeps two rows from being marked at once.
        this.c_yhq_index = -1;
        this.selectedIndex = selectedIndex;
    }

    public class ViewHolder {
        @BindView(R.id.tv_money_yhq)
        TextView tv_money_yhq;
        @BindView(R.id.tv_full)
        TextView tv_full;
        @BindView(R.id.tv_validate)
        TextView tv_validate;
        @BindView(R.id.tv_yhq_tip)
        TextView tv_yhq_tip;
        @BindView(R.id.iv_tip)
        ImageView iv_tip;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
