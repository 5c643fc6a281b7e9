/*
 * Lists area names from ShengBean.DataBean items so the user can pick where a bank account was
 * opened, one level at a time. mType decides what a tap does. Type 0 (province) starts
 * SelectOpenBankShiActivity with request code 13, and type 1 (city) starts XianActivity with
 * request code 14. Type 2 (county) puts the chosen item in the result with code 15 and finishes
 * XianActivity. Each step passes the tapped item as the "bean" extra, and the context must be the
 * activity that matches the type.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.ShengBean;
import com.gartedor.polo.me.SelectOpenBankAddressActivity;
import com.gartedor.polo.me.SelectOpenBankShiActivity;
import com.gartedor.polo.me.XianActivity;

import java.io.Serializable;
import java.util.List;

public class SelectOpenBankAddressAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SelectOpenBankAddressAdapter";

    private Context mContext;
    private List<ShengBean.DataBean> mAddrs;
    /**
     * 0, 1 and 2 are the only values with a tap action. The default -1, or any other value, makes
     * a tap do nothing.
     */
    private int mType = -1;

    public SelectOpenBankAddressAdapter(Context context, List<ShengBean.DataBean> list, int type) {
        mContext = context;
        mAddrs = list;
        mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_open_bank_address, parent, false);
        return new ToolsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates ToolsViewHolder instances.
        ToolsViewHolder viewHolder = (ToolsViewHolder) holder;
        viewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        if (mAddrs != null) {
            return mAddrs.size();
        }
        return 0;
    }

    /**
     * The click listener reads mType when the tap happens, so a new type affects rows that are
     * already bound without rebinding them.
     */
    public void setType(int type) {
        mType = type;
    }

    class ToolsViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ToolsViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.item_select_open_bank_address_tv_name);
        }

        /**
         * Each bind replaces the row's listener. The listener captures this position and reads
         * mAddrs at click time, so it sends whatever item sits at that index when the tap occurs.
         */
        public void setData(final int position) {
            tvName.setText(mAddrs.get(position).areaName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mType) {
                        case 0:
                            // 选择开户省
                            Intent intent1 = new Intent(mContext, SelectOpenBankShiActivity.class);
                            // The item has to implement Serializable, and mContext has to be a
                            // SelectOpenBankAddressActivity; otherwise the casts throw
                            // ClassCastException.
                            intent1.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((SelectOpenBankAddressActivity)mContext).startActivityForResult(intent1, 13);
                            break;
                        case 1:
                            // 选择开户市
                            Intent intent2 = new Intent(mContext, XianActivity.class);
                            intent2.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((SelectOpenBankShiActivity)mContext).startActivityForResult(intent2, 14);
                            break;
                        case 2:
                            // 选择开户县区，并设置result
                            Intent intent3 = new Intent();
                            intent3.putExtra("bean", (Serializable) mAddrs.get(position));
                            ((XianActivity)mContext).setResult(15, intent3);
                            ((XianActivity)mContext).finish();
                            break;
                    }
                }
            });
        }
    }
}
