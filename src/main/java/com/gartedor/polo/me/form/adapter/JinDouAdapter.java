/*
 * Shows ledger entries from QuanListBean.DataBean in the shared item_quanlist layout. The labels
 * differ from the ones JinZzAdapter and QuanAdapter give to the same bean type. onBindViewHolder
 * passes the position to setData, which reads that entry from the constructor's list. setData maps
 * the mark code to one of fourteen labels, signs the amount by type, and shows the balance and the
 * creation time.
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

public class JinDouAdapter extends RecyclerView.Adapter<JinDouAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The same bean type feeds JinZzAdapter and QuanAdapter. A mark code has meaning only within
     * the adapter that reads it, so mark 3 gets a different label in each.
     */
    private List<QuanListBean.DataBean> mList;

    public JinDouAdapter(Context context, List<QuanListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public JinDouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quanlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JinDouAdapter.ViewHolder holder, int position) {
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
            // Mark codes 1 to 14 each pick one fixed label. The codes are distinct, so the order
            // of the chain does not change which label is shown.
            if (bean.getMark() == 1) {
                mark.setText("个人每日释放");
            } else if (bean.getMark() == 2) {
                mark.setText("推荐加速");
            } else if (bean.getMark() == 3) {
                mark.setText("购买土地");
            } else if (bean.getMark() == 4) {
                mark.setText("点对点卖出");
            } else if (bean.getMark() == 5) {
                mark.setText("点对点买入");
            } else if (bean.getMark() == 6) {
                mark.setText("修改资料");
            } else if (bean.getMark() == 7) {
                mark.setText("账户解封");
            } else if (bean.getMark() == 8) {
                mark.setText("修改资料公户增加");
            } else if (bean.getMark() == 9) {
                mark.setText("账户解封公户增加");
            } else if (bean.getMark() == 10) {
                mark.setText("团队业绩释放");
            }  else if (bean.getMark() == 11) {
                mark.setText("兑换人民币");
            }  else if (bean.getMark() == 12) {
                mark.setText("服务中心奖励");
            }  else if (bean.getMark() == 13) {
                mark.setText("管理员驳回");
            }  else if (bean.getMark() == 14) {
                mark.setText("金豆兑换商城积分");
            }
            // Type 0 adds a "+" before the amount and type 1 a "-". For example, count 12 with
            // type 0 shows "+12".
            if (bean.getType() == 0) {
                count.setText("+" + String.valueOf(bean.getCount()));
            }
            if (bean.getType() == 1) {
                count.setText("-" + String.valueOf(bean.getCount()));
            }
            // The running balance is converted with String.valueOf, so setText shows it as text
            // and not as a resource id.
            sum.setText(String.valueOf(bean.getSum()));
            createTime.setText(bean.getCreateTime());
        }
    }

}
