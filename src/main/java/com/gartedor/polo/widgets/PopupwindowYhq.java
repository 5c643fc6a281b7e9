/*
 * Builds a list of coupons through YhqAdapterR, given the current total curXj and the index chosen
 * before. A tap is checked against the tapped coupon's threshold: below it, the popup shows a
 * toast and stays open; otherwise the adapter marks the row, the popup closes, and the index goes
 * to the optional listener. The close button only dismisses.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.gartedor.polo.R;
import com.gartedor.polo.adapter.YhqAdapterR;
import com.gartedor.polo.bean.restaurant.YhqBean;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

/**
 * Coupon choice. A coupon can be chosen when the order total reaches its threshold; the choice is
 * reported as its index in the given list.
 */
public class PopupwindowYhq {

    private Activity activity;
    private View parent;
    private PopupWindow popupWindow;
    private YhqLitener yhqLitener;

    public PopupwindowYhq(Activity activity, View parent, final List<YhqBean> yhqBeanList, final double curXj, int cYhqIndex) {
        this.activity = activity;
        // Anchored to the activity's decor view, so the popup sits at the bottom of the whole
        // window.
        this.parent = activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_yhq, null);
        ListView lvYhq = view.findViewById(R.id.lv_yhq);
        final YhqAdapterR adapter = new YhqAdapterR(activity, yhqBeanList, curXj, cYhqIndex);
        lvYhq.setAdapter(adapter);
        lvYhq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                // Only a threshold strictly above the total is refused. With a threshold of 50, a
                // total of 49.9 shows the toast and a total of 50 is accepted.
                if (yhqBeanList.get(i).getFullReductionMoney() > curXj) {
                    ToastUtil.showToast(PopupwindowYhq.this.activity, "此优惠券当前不可用");
                    return;
                }
                // The new selection is marked in the adapter before the popup closes.
                adapter.setSelectedIndex(i);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
                if (yhqLitener != null) {
                    // The index refers to yhqBeanList as given, not to a filtered list.
                    yhqLitener.yhqIndex(i);
                }
            }
        });
        view.findViewById(R.id.tv_yhq_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Together with the background set above, a touch outside closes the popup without
        // reporting a choice.
        popupWindow.setOutsideTouchable(true);
    }

    public void showPop() {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setYhqLitener(YhqLitener yhqLitener) {
        this.yhqLitener = yhqLitener;
    }

    public interface YhqLitener {
        void yhqIndex(int index);
    }
}
