/*
 * Supplies CollectionBean rows from item_collect to an AdapterView, showing each item's name and
 * logo and, unless flag is 1, its price after a yuan sign. Rows are reused through convertView.
 * Each reused view keeps its ViewHolder in its tag, so the id lookups run once per inflated view.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.CollectionBean;

import java.util.List;

public class CollectAdapter extends BaseAdapter {

    public LayoutInflater mInflater;
    private List<CollectionBean> mList;
    private Context context;
    /**
     * Set by the constructor. A value of 1 hides the price on every row, and any other value shows
     * it.
     */
    int flag = -1;

    public CollectAdapter(Context context, List<CollectionBean> mList, int flag) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the layout params on the XML root are not applied.
            convertView = mInflater.inflate(R.layout.item_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCollectName.setText(mList.get(position).getName());
        // Both branches set visibility because a reused row may arrive with the price already
        // hidden.
        if (flag == 1) {
            holder.tvCollectPrice.setVisibility(View.GONE);
        } else {
            holder.tvCollectPrice.setVisibility(View.VISIBLE);
            holder.tvCollectPrice.setText("￥" + mList.get(position).getPrice());
        }
        // Glide loads the logo into the row's image and shows r_moren if the load fails.
        Glide.with(context).load(mList.get(position).getLogo()).error(R.mipmap.r_moren).into(holder.ivCollectLogo);
        return convertView;
    }


    public void setSelectItem(int selectItem) {
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.tv_collect_price)
        TextView tvCollectPrice;
        @BindView(R.id.iv_collect_logo)
        ImageView ivCollectLogo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
