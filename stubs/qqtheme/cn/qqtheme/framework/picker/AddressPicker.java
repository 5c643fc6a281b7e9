// Stand-in for the qqtheme pickers (cn.qqtheme.framework): the province/city/county picker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.TextViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * A dialog with three lists side by side: provinces, the chosen province's cities and the chosen
 * city's counties. 确定 hands the chosen three to the listener (a city or county is null when the
 * level above has none).
 */
public class AddressPicker {

    /** Told the chosen province, city and county. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private OnAddressPickListener onAddressPickListener;
    private boolean shadowVisible = true;
    private boolean textSizeAutoFit = true;
    private Integer cancelTextColor;
    private Integer submitTextColor;
    private Integer textColor;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    /**
     * The qqtheme picker shows scrolling wheels in a popup at the bottom of the screen, with
     * cancel and submit texts in its top bar, not this AlertDialog of tapped lists and buttons.
     */
    public void show() {
        LinearLayout lists = new LinearLayout(activity);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        int height = dp(240);
        final ListView provinceList = addList(lists, height);
        final ListView cityList = addList(lists, height);
        final ListView countyList = addList(lists, height);

        fill(provinceList, provinces, provinceIndex);
        fill(cityList, cities(), cityIndex);
        fill(countyList, counties(), countyIndex);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceIndex = position;
                cityIndex = 0;
                countyIndex = 0;
                fill(cityList, cities(), cityIndex);
                fill(countyList, counties(), countyIndex);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityIndex = position;
                countyIndex = 0;
                fill(countyList, counties(), countyIndex);
            }
        });
        countyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countyIndex = position;
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(lists)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onAddressPickListener == null || provinces == null || provinces.isEmpty()) return;
                        List<City> cities = cities();
                        List<County> counties = counties();
                        onAddressPickListener.onAddressPicked(provinces.get(provinceIndex),
                                cities.isEmpty() ? null : cities.get(cityIndex),
                                counties.isEmpty() ? null : counties.get(countyIndex));
                    }
                })
                .create();
        if (!shadowVisible && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        if (cancelTextColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        if (submitTextColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
    }

    private List<City> cities() {
        if (provinces == null || provinces.isEmpty() || provinces.get(provinceIndex).getCities() == null) {
            return new ArrayList<>();
        }
        return provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        if (cities.isEmpty() || cities.get(cityIndex).getCounties() == null) return new ArrayList<>();
        return cities.get(cityIndex).getCounties();
    }

    private ListView addList(LinearLayout parent, int height) {
        ListView list = new ListView(activity);
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        parent.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private void fill(ListView list, List<? extends Area> areas, int selected) {
        list.setAdapter(new ArrayAdapter<Area>(activity, android.R.layout.simple_list_item_activated_1,
                new ArrayList<Area>(areas)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                if (textColor != null) item.setTextColor(textColor);
                if (textSizeAutoFit) {
                    item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                    item.setSingleLine(true);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(item, 10, 16, 1,
                            TypedValue.COMPLEX_UNIT_SP);
                } else {
                    item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                return item;
            }
        });
        if (!areas.isEmpty()) list.setItemChecked(selected, true);
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
