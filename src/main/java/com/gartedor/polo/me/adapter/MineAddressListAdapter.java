/*
 * Lists shipping addresses in a RecyclerView, one item_mine_address_list row per
 * AddressSettingListBean, showing the receiver, the phone, the full address and a mark on the
 * default address. Taps and long presses on a row go to two optional listeners, set by
 * setClickListener and setOnItemClickListener. Each listener is checked for null and gets the row
 * view and its bound position. The list is held by reference, so the caller edits it and then
 * calls a notify method to redraw.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.mine.AddressSettingListBean;
import com.gartedor.polo.utils.LogUtils;

import java.util.List;

public class MineAddressListAdapter extends RecyclerView.Adapter<MineAddressListAdapter.ViewHolder> {

    private Context mContext;
    private List<AddressSettingListBean> mList;
    private LayoutInflater mInflater;

    public MineAddressListAdapter(Context context, List<AddressSettingListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(context);
    }

    private MineAddressListAdapter.OnItemLoneClickListener onItemClickListener;

    public void setOnItemClickListener(MineAddressListAdapter.OnItemLoneClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_mine_address_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AddressSettingListBean bean = mList.get(i);
        // The receiver name comes from member, or from addressee when member is null.
        if (bean.getMember() == null) {
            viewHolder.tvReceivePeople.setText("收货人：" + bean.getAddressee());
        } else {
            viewHolder.tvReceivePeople.setText("收货人：" + bean.getMember());
        }
        viewHolder.tvReceivePhone.setText(bean.getPhone());
        // Address and detailed are joined with nothing between them. For example, "Road 1" and
        // "Room 2" show after the label as "Road 1Room 2".
        viewHolder.tvReceiveAddress.setText("收货人地址：" + bean.getAddress() + bean.getDetailed());
        int isDefault = bean.getIsDefault();
        LogUtils.d("asdddxxxxxddd==" + isDefault);
        // Only 0 marks the default address. Both branches set the background, so a recycled row is
        // always redrawn.
        if (isDefault == 0) {
            // Context.getDrawable needs API level 21 or later.
            viewHolder.ivSelect.setBackground(mContext.getDrawable(R.drawable.select));
        } else {
            viewHolder.ivSelect.setBackground(mContext.getDrawable(R.drawable.r_rb_noselected));
        }
        viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so the click listener does not
                // also fire when the finger lifts.
                if (onItemClickListener != null) {
                    onItemClickListener.onLongItemClick(viewHolder.view, i);
                    return true;
                }
                // With no listener set, returning false lets the long press go on to the view's default handling.
                return false;
            }
        });
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position i is the one captured at bind time, not looked up again at click
                // time.
                if (clickListener != null) {
                    clickListener.onItemClick(viewHolder.view, i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receive_people)
        TextView tvReceivePeople;
        @BindView(R.id.tv_receive_phone)
        TextView tvReceivePhone;
        @BindView(R.id.tv_receive_address)
        TextView tvReceiveAddress;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        /**
         * The same view as itemView, kept as a field so the listeners can hand it to the callers.
         */
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLoneClickListener {
        void onLongItemClick(View view, int position);
    }
}
