/*
 * Lists restaurant dishes from a list of UnitGoodOuterBean. Each row shows name, unit price,
 * chosen quantity, monthly sales and an image loaded by Glide. A row offers either a flavor-choice
 * area or add and subtract buttons, depending on the item's fl flag. Clicks do not change data
 * here. They pass the row position and an action code to OperateListener, so the listener must be
 * set before rows are clicked, and the caller updates quantities and refreshes the adapter.
 */
package com.gartedor.polo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.bean.restaurant.UnitGoodOuterBean;
import com.gartedor.polo.utils.ToastUtil;
import com.gartedor.polo.widgets.XCRoundRectImageViewR;

import java.util.List;

public class RestGoodAdapter extends BaseAdapter {
    Context context;

    List<UnitGoodOuterBean> unitGoodOuterBeanList;

    public LayoutInflater mInflater;

    public RestGoodAdapter(Context context, List<UnitGoodOuterBean> unitGoodOuterBeanList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.unitGoodOuterBeanList = unitGoodOuterBeanList;
    }

    @Override
    public int getCount() {
        // The count is the list's size, so the caller's list must not be null.
        return unitGoodOuterBeanList.size();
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
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_restaurant_good, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //0代表有规格，-1代表无规格
        if (unitGoodOuterBeanList.get(i).getValues().getFl() == 0) {
            holder.rl_noflavor.setVisibility(View.GONE);
            holder.rl_hasflavor.setVisibility(View.VISIBLE);
        }
        if (unitGoodOuterBeanList.get(i).getValues().getFl() == -1) {
            holder.rl_noflavor.setVisibility(View.VISIBLE);
            holder.rl_hasflavor.setVisibility(View.GONE);
        }

        // Listeners are attached on every getView so that each one captures the current position
        // i, not the position the recycled view first had. Code 2 asks the listener to open flavor
        // selection.
        holder.rl_hasflavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                operateListener.operateIndex(i, 2);
            }
        });

        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 reports an increase for row i.
                operateListener.operateIndex(i, 1);

            }
        });

        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At quantity 0 a toast is shown and no event is sent. Only a quantity of 1 or
                // more sends code 0 to the listener.
                if (unitGoodOuterBeanList.get(i).getValues().getNum() == 0) {
                    ToastUtil.showToast(context, "亲，不能在少了");
                } else {
                    operateListener.operateIndex(i, 0);
                }

            }
        });

        holder.tv_food_name.setText(unitGoodOuterBeanList.get(i).getValues().getName());
        holder.tv_price.setText("¥" + unitGoodOuterBeanList.get(i).getValues().getUnit_price());
        // Appending "" makes this a String; passing an int to setText would be treated as a
        // resource id.
        holder.tv_num.setText(unitGoodOuterBeanList.get(i).getValues().getNum() + "");
        Log.i("AAAA", "***********" + i + "&&&&&&&&" + unitGoodOuterBeanList.get(i).getValues().getNum() + "");
        holder.tv_yxl.setText("月销量" + unitGoodOuterBeanList.get(i).getValues().getCount());
        // asBitmap decodes the image as a still bitmap, and r_moren replaces it when the load
        // fails.
        Glide.with(context).load(unitGoodOuterBeanList.get(i).getValues().getImage_url()).asBitmap().error(R.mipmap.r_moren).into(holder.iv_good);

        return view;
    }

    public void setSelectItem(int index) {
        notifyDataSetChanged();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tv_food_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num_hasadd)
        TextView tv_num;
        @BindView(R.id.tv_yxl)
        TextView tv_yxl;

        @BindView(R.id.iv_good)
        XCRoundRectImageViewR iv_good;

        @BindView(R.id.rl_hasflavor)
        RelativeLayout rl_hasflavor;

        @BindView(R.id.rl_noflavor)
        RelativeLayout rl_noflavor;

        @BindView(R.id.rl_add)
        RelativeLayout iv_add;

        @BindView(R.id.rl_sub)
        RelativeLayout iv_sub;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    OperateListener operateListener;

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * type is 0 for subtract, 1 for add and 2 for choosing a flavor; position indexes the
     * adapter's list.
     */
    public interface OperateListener {
        void operateIndex(int position, int type);
    }
}
