// Stand-in for the Baidu map SDK (com.baidu.mapapi): what a place search reports to.
package com.baidu.mapapi.search.poi;

/** Called on the main thread. */
public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
