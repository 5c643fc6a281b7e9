/*
 * Shows each HistorySearch's name as one grid cell. The adapter reads the caller's list directly,
 * so changes to it take effect after notifyDataSetChanged.
 */
package com.gartedor.polo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.HistorySearch;

import java.util.List;

/**
 * Search history words in a grid.
 */
public class HomeGridHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<HistorySearch> list;

    public HomeGridHistoryAdapter(Context context, List<HistorySearch> list) {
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
        // The position serves as the id, so ids are stable only while the order is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // New cells are inflated only when no recycled view is offered, and the text view is found
        // again on each bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_history, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_history_name)).setText(list.get(i).getName());
        return view;
    }
}
