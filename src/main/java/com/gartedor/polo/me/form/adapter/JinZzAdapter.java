/*
 * Shows ledger entries from QuanListBean.DataBean in the shared item_quanlist layout, using a
 * short label set of its own. onCreateViewHolder inflates the row and caches its four text views.
 * onBindViewHolder forwards the position to setData, which reads the entry from the constructor's
 * list, labels mark codes 1 to 3, signs the amount by type, and fills the balance and the time.
 */
package com.gartedor.polo.me.form.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.QuanListBean;

import java.util.List;

public class JinZzAdapter extends RecyclerView.Adapter<JinZzAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference from the constructor; getItemCount reports zero rows when it is null.
     */
    private List<QuanListBean.DataBean> mList;

    public JinZzAdapter(Context context, List<QuanListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public JinZzAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quanlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JinZzAdapter.ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mark, sum, count, createTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mark = itemView.findViewById(R.id.mark);
            sum = itemView.findViewById(R.id.sum);
            count = itemView.findViewById(R.id.count);
            createTime = itemView.findViewById(R.id.createTime);
        }

        public void setData(int position) {
            QuanListBean.DataBean bean = mList.get(position);
            // Only mark codes 1, 2 and 3 have labels here. The same codes mean something else in
            // JinDouAdapter and QuanAdapter.
            if (bean.getMark() == 1) {
                mark.setText("金种子充值");
            } else if (bean.getMark() == 2) {
                mark.setText("购买土地");
            } else if (bean.getMark() == 3) {
                mark.setText("购买购物券");
            }
            // The balance is set before the amount. The order has no effect, because each value
            // goes into its own view.
            sum.setText(String.valueOf(bean.getSum()));
            // Type 0 prefixes "+" and type 1 prefixes "-". For example, count 8 with type 1 shows
            // "-8".
            if (bean.getType() == 0) {
                count.setText("+" + String.valueOf(bean.getCount()));
            }
            if (bean.getType() == 1) {
                count.setText("-" + String.valueOf(bean.getCount()));
            }
            createTime.setText(bean.getCreateTime());
        }
    }
}
