/*
 * Adapts a list of BaiduLocationBean to rows that show a place's name and address. The list is
 * held by reference, so the caller's changes appear after notifyDataSetChanged.
 */
package com.gartedor.polo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.home.BaiduLocationBean;

import java.util.List;

/**
 * Places found by the location search: name and address.
 */
public class BaiduLocationAdapter extends BaseAdapter {

    private Context context;
    private List<BaiduLocationBean> list;

    public BaiduLocationAdapter(Context context, List<BaiduLocationBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids do not follow an item when the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and only a missing one is inflated. Both text views are looked
        // up again on every call because no holder is kept.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_baidu_location, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_location_name)).setText(list.get(i).getName());
        ((TextView) view.findViewById(R.id.tv_location_address)).setText(list.get(i).getAddress());
        return view;
    }
}
