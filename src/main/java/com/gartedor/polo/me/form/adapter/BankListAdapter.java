/*
 * Binds bank account records into RecyclerView rows inflated from item_banklist.
 * onCreateViewHolder inflates a row and looks up its views once in ViewHolder. onBindViewHolder
 * passes the position to ViewHolder.setData, which reads that entry from the list given to the
 * constructor and fills three text views.
 */
package com.gartedor.polo.me.form.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.utils.UtilTool;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Kept by reference from the constructor; a null list gives zero rows through getItemCount
     * instead of failing.
     */
    private List<BankListBean.DataBean> mList;

    public BankListAdapter(Context context, List<BankListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public BankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banklist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankListAdapter.ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView zfb_phone, status, createTime;
        Button delete_zfb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zfb_phone = itemView.findViewById(R.id.zfb_phone);
            status = itemView.findViewById(R.id.status);
            createTime = itemView.findViewById(R.id.createTime);
            delete_zfb = itemView.findViewById(R.id.delete_zfb);
        }

        public void setData(int position) {
            BankListBean.DataBean bean = mList.get(position);
            // Only the account number is masked, via UtilTool.hideCardNo; the bank name and
            // acctName fields go into the other two views unchanged.
            zfb_phone.setText(UtilTool.hideCardNo(bean.getAcctNo()));
            status.setText(bean.getBankName());
            createTime.setText(bean.getAcctName());
        }
    }
}
