// Stand-in for the Baidu map SDK (com.baidu.mapapi): place search, over the places in pois.json.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the places of one city whose name or address holds the keyword, on a background
 * thread, and hands the result to the listener on the main thread.
 */
public class PoiSearch {

    private volatile OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        if (option == null) return false;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResult result = new PoiResult(find(option));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        OnGetPoiSearchResultListener current = listener;
                        if (current != null) current.onGetPoiResult(result);
                    }
                });
            }
        }, "PoiSearch").start();
        return true;
    }

    /** The matches, at most pageCapacity of them, or null when none. */
    private static List<PoiInfo> find(PoiCitySearchOption option) {
        if (isEmpty(option.city) || isEmpty(option.keyword)) return null;
        String city = cityName(option.city);
        List<PoiInfo> found = new ArrayList<>();
        try {
            for (PoiInfo poi : PoiData.all()) {
                if (found.size() >= option.pageCapacity) break;
                if (!city.equals(cityName(poi.city))) continue;
                if (poi.name.contains(option.keyword) || poi.address.contains(option.keyword)) {
                    if (!option.isReturnAddr) poi.address = null;
                    found.add(poi);
                }
            }
        } catch (Exception e) {
            Log.w("PoiSearch", "cannot read the places", e);
            return null;
        }
        return found.isEmpty() ? null : found;
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityName(String city) {
        String name = city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Results of searches still running are no longer delivered. */
    public void destroy() {
        listener = null;
    }
}
