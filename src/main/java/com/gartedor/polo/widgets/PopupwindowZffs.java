/*
 * Builds a single-choice list of pay method names in the same order as list, and ticks the row
 * whose key equals payMethod. Tapping a row closes the popup and passes that method's key and name
 * to the optional listener. The close button, or a touch outside, closes it without a choice.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.restaurant.PayMethodBackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay method choice; the current method is ticked, and a choice reports the method's key and name.
 */
public class PopupwindowZffs {

    private View parent;
    private PopupWindow popupWindow;
    private ZfButtonLitener zfButtonLitener;

    public PopupwindowZffs(Activity activity, View parent, final List<PayMethodBackBean> list, int payMethod) {
        // Anchored to the activity's decor view, so showPop puts the popup at the bottom of the
        // whole window.
        this.parent = activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_zffs, null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        ListView lvZffs = view.findViewById(R.id.lv_zffs);
        lvZffs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvZffs.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        // If no key matches, no row is ticked. In single-choice mode each setItemChecked clears
        // the earlier tick, so if two methods share the key, the last one is ticked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey() == payMethod) {
                lvZffs.setItemChecked(i, true);
            }
        }
        lvZffs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                // Any row is accepted, including the one already ticked, and the popup closes
                // before the listener runs.
                popupWindow.dismiss();
                if (zfButtonLitener != null) {
                    // Reports the key and name from list, not the row position.
                    zfButtonLitener.zfIndex(list.get(i).getKey(), list.get(i).getName());
                }
            }
        });
        view.findViewById(R.id.tv_zffs_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
    }

    public void showPop() {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setZfButtonLitener(ZfButtonLitener zfButtonLitener) {
        this.zfButtonLitener = zfButtonLitener;
    }

    public interface ZfButtonLitener {
        void zfIndex(int payMethod, String name);
    }
}
