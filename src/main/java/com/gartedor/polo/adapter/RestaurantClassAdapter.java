/*
 * Feeds a list of dish categories to an AdapterView, one name per row. The row at selectedIndex
 * gets a white background and main-color text; every other row gets a light grey background and
 * code-color text. The caller sets the selection and has to refresh the list itself before the new
 * colors show.
 */
package com.gartedor.polo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.RestaurantClassBackBean;

import java.util.List;

/**
 * A restaurant's dish categories; the selected one is highlighted.
 */
public class RestaurantClassAdapter extends BaseAdapter {

    private Activity activity;
    private List<RestaurantClassBackBean> list;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public RestaurantClassAdapter(Activity activity, List<RestaurantClassBackBean> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Only stores the index; rows repaint on their next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row still carries the colors of its last position, so both branches below set
        // the background and the text color every time.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_restaurant_class, viewGroup, false);
        }
        TextView tvName = view.findViewById(R.id.tv_class_name);
        tvName.setText(list.get(i).getName());
        if (i == selectedIndex) {
            view.setBackgroundColor(activity.getResources().getColor(R.color.white));
            tvName.setTextColor(activity.getResources().getColor(R.color.colorMain));
        } else {
            view.setBackgroundColor(0xFFF2F2F2);
            tvName.setTextColor(activity.getResources().getColor(R.color.text_code));
        }
        return view;
    }
}
