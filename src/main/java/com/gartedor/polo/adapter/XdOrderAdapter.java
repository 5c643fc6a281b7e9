/*
 * Shows the dishes of an OrderMealBean as simple rows of name, price and portion count, with no
 * payment status. Rows are inflated from item_poporder2 and reused through a ButterKnife-bound
 * ViewHolder kept in each view's tag. All values are read from the bean's list on each getView, so
 * the displayed rows follow whatever that list holds when the adapter is refreshed.
 */
package com.gartedor.polo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.OrderMealBean;

public class XdOrderAdapter extends BaseAdapter {
    Context context;

    OrderMealBean cartDetailBackBean;

    public LayoutInflater mInflater;

    public XdOrderAdapter(Context context, OrderMealBean cartDetailBackBean) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.cartDetailBackBean = cartDetailBackBean;
    }

    @Override
    public int getCount() {
        // Size comes straight from the bean's list on each call, so the bean and its list must
        // both be non-null.
        return cartDetailBackBean.getList().size();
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
        ViewHolder holder;
        if (view == null) {
            // Uses the second order-row layout, whose ids must match the ones bound in ViewHolder.
            view = mInflater.inflate(R.layout.item_poporder2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvCartGoodname.setText(cartDetailBackBean.getList().get(i).getName());
        // Price is shown with a "￥:" prefix followed by getTotalPrice's value as Java string
        // conversion renders it.
        holder.poporderPrice.setText("￥:" + cartDetailBackBean.getList().get(i).getTotalPrice());
        holder.poporderNumber.setText(cartDetailBackBean.getList().get(i).getFoodNum() + " 份");

        return view;
    }

    public void setSelectItem(int index) {
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder {
        @BindView(R.id.item_poporder)
        RelativeLayout itemPoporder;
        @BindView(R.id.tv_cart_goodname)
        TextView tvCartGoodname;
        @BindView(R.id.poporder_price)
        TextView poporderPrice;
        @BindView(R.id.poporder_number)
        TextView poporderNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
