// Stand-in for the Baidu map SDK (com.baidu.mapapi): the places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/** The places found; null when there were none. */
public class PoiResult {

    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** Results that are bare addresses rather than places; the data holds places only, so null. */
    public List<PoiInfo> getAllAddr() {
        return null;
    }
}
