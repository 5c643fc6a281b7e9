// Stand-in for the Baidu map SDK (com.baidu.mapapi): the result type of a search the app never makes.
package com.baidu.mapapi.search.poi;

/** The result of a search for places inside a building (no indoor search is made here). */
public class PoiIndoorResult {
}
