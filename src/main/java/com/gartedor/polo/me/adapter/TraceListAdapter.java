/*
 * Draws a vertical timeline of Trace entries for a ListView-style widget. Each row shows a time
 * and station text beside a dot, with a connector line above the dot. getItemViewType classifies
 * rows by position alone, and getView uses that type to choose the line visibility, text colour
 * and dot drawable. Inflated rows keep their four TextViews in a ViewHolder stored as the view's
 * tag, so a recycled convertView skips findViewById.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.Trace;

import java.util.List;

public class TraceListAdapter extends BaseAdapter {
    private List<Trace> traceList;
    private Context context;
    /**
     * Row styles depend on the position only. The Trace data does not affect them.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_TWO = 2;

    public TraceListAdapter(Context context, List<Trace> traceList) {
        this.context = context;
        this.traceList = traceList;
    }

    @Override
    public int getCount() {
        return traceList.size();
    }

    @Override
    public Trace getItem(int position) {
        return traceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of four traces, the types come out as 0, 2, 1, 1: the first row is the top,
        // the second is the highlighted row, and the rest are normal.
        if (position == 0) {
            return TYPE_TOP;
        }else if(position == 1){
            return TYPE_TWO;
        }else{
            return TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Trace trace = getItem(position);
        ViewHolder vh = null;
        // A recycled row already carries its ViewHolder as its tag, so it is reused without
        // inflating or looking anything up.
        if (null != convertView) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trace,
                    parent, false);
            vh.tvAcceptTime = (TextView) convertView
                    .findViewById(R.id.tvAcceptTime);
            vh.tvAcceptStation = (TextView) convertView
                    .findViewById(R.id.tvAcceptStation);
            vh.tvTopLine = (TextView) convertView.findViewById(R.id.tvTopLine);
            vh.tvDot = (TextView) convertView.findViewById(R.id.tvDot);
            convertView.setTag(vh);
        }
        // Every branch sets the line visibility, both text colours and the dot background. A
        // reused row therefore never keeps the previous row's style, for example a hidden top
        // line.
        if (getItemViewType(position) == TYPE_TOP) {
            // The first row hides its upper connector, leaving the space empty, because no entry
            // comes before it.
            vh.tvTopLine.setVisibility(View.INVISIBLE);
            vh.tvAcceptTime.setTextColor(Color.parseColor("#FF3030"));
            vh.tvAcceptStation.setTextColor(Color.parseColor("#FF3030"));
            vh.tvDot.setBackgroundResource(R.drawable.top_dot);
        } else if (getItemViewType(position) == TYPE_TWO) {
            vh.tvTopLine.setVisibility(View.VISIBLE);
            vh.tvAcceptTime.setTextColor(Color.parseColor("#FF3030"));
            vh.tvAcceptStation.setTextColor(Color.parseColor("#FF3030"));
            // The second row keeps the same highlight colour as the top row but uses the
            // yiqianshou dot and a visible connector.
            vh.tvDot.setBackgroundResource(R.drawable.yiqianshou);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            vh.tvTopLine.setVisibility(View.VISIBLE);
            // 0xff999999 is an opaque ARGB colour, so normal rows draw grey text at full opacity.
            vh.tvAcceptTime.setTextColor(0xff999999);
            vh.tvAcceptStation.setTextColor(0xff999999);
            vh.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }
        // 时间
        vh.tvAcceptTime.setText(trace.getTime());
        // 站点信息
        vh.tvAcceptStation.setText(trace.getContext());
        return convertView;
    }

    /**
     * Holds the four row views so that getView can restyle and refill a recycled row with no
     * further lookups.
     */
    static class ViewHolder {
        public TextView tvAcceptTime;
        public TextView tvAcceptStation;
        public TextView tvTopLine;
        public TextView tvDot;
    }
}
