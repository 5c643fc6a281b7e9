/*
 * Shows points ledger entries from JiFenListBean.DataBean in the item_quanlist row layout, which
 * JinDouAdapter, JinZzAdapter and QuanAdapter also use. Each bind reads one entry from the
 * constructor's list. It turns profitType into a label, puts a plus or minus sign in front of the
 * amount according to expenditureOnEntry, and shows the balance and the creation time.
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
import com.gartedor.polo.me.bean.JiFenListBean;

import java.util.List;

public class JiFenAdapter extends RecyclerView.Adapter<JiFenAdapter.ViewHolder> {

    private Context mContext;

    private List<JiFenListBean.DataBean> mList;

    public JiFenAdapter(Context context, List<JiFenListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public JiFenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is shared with the other ledger adapters, so it must keep the mark, sum,
        // count and createTime ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quanlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JiFenAdapter.ViewHolder holder, int position) {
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
            JiFenListBean.DataBean bean = mList.get(position);
            // Only profitType 5, 7, 17 and 18 have labels. Any other value clears the label, so a
            // recycled row does not keep the text it showed for an earlier entry.
            if (bean.getProfitType() == 5) {
                mark.setText("充值花费");
            } else if (bean.getProfitType() == 7) {
                mark.setText("购买商品");
            } else if (bean.getProfitType() == 17) {
                mark.setText("金豆提现");
            } else if (bean.getProfitType() == 18) {
                mark.setText("兑换商城积分");
            } else {
                mark.setText("");
            }
            // An entry value of 0 means a credit and 1 a debit. For example, profitCount 20 with
            // value 1 shows "-20". The two checks are separate ifs, and at most one can match.
            if (bean.getExpenditureOnEntry() == 0) {
                count.setText("+" + String.valueOf(bean.getProfitCount()));
            }
            if (bean.getExpenditureOnEntry() == 1) {
                count.setText("-" + String.valueOf(bean.getProfitCount()));
            }
            // The balance after this entry is shown through String.valueOf, so a number is never
            // taken as a resource id.
            sum.setText(String.valueOf(bean.getSurplusMoney()));
            createTime.setText(bean.getCreateTime());
        }
    }
}
