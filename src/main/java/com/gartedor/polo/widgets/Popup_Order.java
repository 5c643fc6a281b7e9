/*
 * Builds a read-only popup that lists an OrderMealBean through PopOrderAdapter, with a close
 * button. showPop opens it over the anchor, and showPop can be called again after the popup has
 * been dismissed.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.gartedor.polo.R;
import com.gartedor.polo.adapter.PopOrderAdapter;
import com.gartedor.polo.bean.OrderMealBean;

/**
 * Lists the dishes already ordered, just above the anchor (the cart bar) raised by yOffset.
 */
public class Popup_Order {

    private RelativeLayout parent;
    private int yOffset;
    private PopupWindow popupWindow;

    public Popup_Order(Activity activity, RelativeLayout parent, int yOffset, OrderMealBean orderMealBean) {
        this.parent = parent;
        this.yOffset = yOffset;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_order, null);
        ListView lvOrder = view.findViewById(R.id.lv_order);
        lvOrder.setAdapter(new PopOrderAdapter(activity, orderMealBean));
        view.findViewById(R.id.tv_order_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable, so the back key closes it; with the background set below, so does a touch
        // outside.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
    }

    public void showPop() {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // Gravity.BOTTOM measures y up from the window's bottom: root height minus the anchor's
        // top edge puts the popup's bottom on that edge, and yOffset lifts it further.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, parent.getRootView().getHeight() - location[1] + yOffset);
    }
}
