/*
 * Shows a list of OrBean records as order rows in a RecyclerView. onCreateViewHolder inflates the
 * item_approve layout and wraps it in a ViewHolder whose TextViews ButterKnife fills in.
 * onBindViewHolder then writes the pay type, account, status, amount and creation time of the bean
 * at that position into those views. The adapter reads the list passed to its constructor directly
 * rather than a copy of it.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.OrBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context mContext;
    private List<OrBean> mList;
    private LayoutInflater mInflater;

    public OrderAdapter(Context context, List<OrBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_approve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrBean bean = mList.get(position);
        // Pay types 0 and 1 show the phone top-up label with the phone number. Every other value,
        // 2 or -1 for example, shows the fuel-card label with the game user id as the card number.
        if (bean.getPayType()==1||bean.getPayType()==0){
            holder.paytype.setText("话费充值");
            holder.phone.setText("手机号："+bean.getPhone());
        }else {
            holder.paytype.setText("油卡充值");
            holder.phone.setText("卡号："+bean.getGameUserid());
        }
        // Only statuses 0, 1 and 2 set a label; any other value leaves the status text as it
        // already was.
        if (bean.getStatus()==0){
            holder.status.setText("审核中");
        }else if (bean.getStatus()==1){
            holder.status.setText("充值成功");
        }else if (bean.getStatus()==2){
            holder.status.setText("充值失败");
        }
        holder.money.setText("￥:"+bean.getMoney());
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paytype)
        TextView paytype;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        View view;

        /**
         * ButterKnife.bind has to fill the five annotated TextViews here, before onBindViewHolder
         * writes to them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
