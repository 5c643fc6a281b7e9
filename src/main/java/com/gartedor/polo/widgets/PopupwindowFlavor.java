/*
 * Builds a fixed-width popup that shows a dish's name and price over a single-choice list of its
 * flavour names. The names are taken from flavors in order, so a checked row's position is also
 * the index into flavors. The add button needs a checked row: without one it shows a toast and
 * stays open; with one it closes and passes that flavour's id on. The listener is optional.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.bean.restaurant.UnitGoodOuterBean;
import com.gartedor.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Flavour choice for a dish, in the middle of the screen; the add button hands the chosen
 * flavour's id to the AddCartLitener.
 */
public class PopupwindowFlavor {

    private View parent;
    private PopupWindow popupWindow;
    private AddCartLitener addCartLitener;

    public PopupwindowFlavor(final Activity activity, View parent, final List<UnitGoodOuterBean.ValuesBean.FoodFlavorsBean> flavors, String name, String price) {
        this.parent = parent;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_flavor, null);
        ((TextView) view.findViewById(R.id.tv_flavor_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_flavor_price)).setText("¥" + price);
        // The names keep the order of flavors, so position i in the list is flavors.get(i).
        List<String> names = new ArrayList<>();
        for (int i = 0; i < flavors.size(); i++) {
            names.add(flavors.get(i).getName());
        }
        final ListView lvFlavor = view.findViewById(R.id.lv_flavor);
        lvFlavor.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvFlavor.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        view.findViewById(R.id.btn_flavor_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = lvFlavor.getCheckedItemPosition();
                // Nothing is checked until the user taps a row; the popup then stays open after
                // the toast.
                if (position == ListView.INVALID_POSITION) {
                    ToastUtil.showToast(activity, "请选择口味");
                    return;
                }
                // The popup closes before the listener runs; if no listener is set, the choice is
                // dropped.
                popupWindow.dismiss();
                if (addCartLitener != null) {
                    addCartLitener.addCart(flavors.get(position).getId());
                }
            }
        });
        view.findViewById(R.id.tv_flavor_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The width is 300 dp converted to pixels. For example, density 2.0 gives 600 px and
        // density 3.0 gives 900 px.
        popupWindow = new PopupWindow(view, (int) (300 * activity.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
    }

    public void showPopCenter() {
        // Centered on the anchor's window, with no offset.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setAddCartLitener(AddCartLitener addCartLitener) {
        this.addCartLitener = addCartLitener;
    }

    public interface AddCartLitener {
        void addCart(String flavorId);
    }
}
