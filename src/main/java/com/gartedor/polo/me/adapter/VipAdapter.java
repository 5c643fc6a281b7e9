/*
 * Fills a list widget from VipCardBean items. getView inflates item_vip only when no view is
 * recycled, then sets the card's name and loads its logo with Glide into the image view, falling
 * back to the r_moren drawable when the load fails. Item ids are list positions.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.bean.home.VipCardBean;

import java.util.List;

/**
 * Member cards: the restaurant's logo and name.
 */
public class VipAdapter extends BaseAdapter {

    private Context context;
    private List<VipCardBean> list;

    public VipAdapter(Context context, List<VipCardBean> list) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused, and both child views are looked up again with findViewById on
        // every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vip, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_vip_name)).setText(list.get(i).getName());
        // Glide ties the load to the context's lifecycle; when a row is reused, a new load into
        // the same ImageView replaces the earlier request.
        Glide.with(context).load(list.get(i).getLogo()).error(R.mipmap.r_moren).into((ImageView) view.findViewById(R.id.iv_vip_logo));
        return view;
    }
}
