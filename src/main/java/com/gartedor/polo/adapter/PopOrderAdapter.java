/*
 * Lists the dishes of one OrderMealBean as rows showing name, total price with a ￥ prefix, portion
 * count and payment status. getView reuses rows through ViewHolder, which binds its TextViews with
 * ButterKnife and remembers the status view's original colors. Each reuse restores those colors
 * before a paid item turns the text red. Row data is read from the bean's list on every call, so
 * the count and contents follow that list as it stands.
 */
package com.gartedor.polo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.OrderMealBean;

public class PopOrderAdapter extends BaseAdapter {
    Context context;

    OrderMealBean cartDetailBackBean;

    public LayoutInflater mInflater;

    public PopOrderAdapter(Context context, OrderMealBean cartDetailBackBean) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.cartDetailBackBean = cartDetailBackBean;
    }

    @Override
    public int getCount() {
        // Reads the bean's list on every call, so a changed list shows up after
        // notifyDataSetChanged without replacing the bean.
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
        // A null view means there is no row to recycle, so one is inflated and its holder is kept
        // in the tag; later reuse then skips the view lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_poporder, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvCartGoodname.setText(cartDetailBackBean.getList().get(i).getName());
        holder.poporderPrice.setText("￥" + cartDetailBackBean.getList().get(i).getTotalPrice());
        holder.poporderNumber.setText(cartDetailBackBean.getList().get(i).getFoodNum() + " 份");
        // Reset first, because a recycled row that last showed status 1 would otherwise keep red
        // text for a status 0 or 2 item.
        holder.popordertype.setTextColor(holder.defaultTypeColors);
        // Status 0 shows "unpaid", 1 shows "paid" in red, and 2 shows "awaiting payment".
        if (cartDetailBackBean.getList().get(i).getPayStatus() == 0) {
            holder.popordertype.setText("未结账");
        } else if (cartDetailBackBean.getList().get(i).getPayStatus() == 1) {
            holder.popordertype.setText("已结账");
            holder.popordertype.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (cartDetailBackBean.getList().get(i).getPayStatus() == 2) {
            holder.popordertype.setText("待结账");
        }

        return view;
    }

    public void setSelectItem(int index) {
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.tv_cart_goodname)
        TextView tvCartGoodname;
        @BindView(R.id.poporder_price)
        TextView poporderPrice;
        @BindView(R.id.poporder_number)
        TextView poporderNumber;
        @BindView(R.id.poporder_type)
        TextView popordertype;
        ColorStateList defaultTypeColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultTypeColors = popordertype.getTextColors();
        }
    }

    ClosePopListener closePopListener;

    public void setClosePopListener(ClosePopListener closePopListener) {
        this.closePopListener = closePopListener;
    }

    /**
     * Callback for closing the popup; it is supplied through setClosePopListener.
     */
    public interface ClosePopListener {
        void closePop();
    }
}
