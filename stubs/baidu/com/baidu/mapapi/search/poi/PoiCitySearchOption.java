// Stand-in for the Baidu map SDK (com.baidu.mapapi): the options of a search within a city.
package com.baidu.mapapi.search.poi;

/** The city, the keyword, how many places at most and whether addresses are wanted. */
public class PoiCitySearchOption {

    String city;
    String keyword;
    int pageCapacity = 10;
    boolean isReturnAddr = true;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption isReturnAddr(boolean isReturnAddr) {
        this.isReturnAddr = isReturnAddr;
        return this;
    }
}
