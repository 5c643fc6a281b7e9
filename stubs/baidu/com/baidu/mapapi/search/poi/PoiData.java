// Stand-in for the Baidu map SDK (com.baidu.mapapi): the places the stand-in searches (pois.json beside this class).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads pois.json from the class path into fresh PoiInfo objects. */
public class PoiData {

    public static List<PoiInfo> all() throws IOException, JSONException {
        InputStream in = PoiData.class.getResourceAsStream("pois.json");
        if (in == null) throw new IOException("pois.json is not on the class path");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                bytes.write(buf, 0, len);
            }
        } finally {
            in.close();
        }
        JSONArray array = new JSONArray(bytes.toString("UTF-8"));
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            PoiInfo poi = new PoiInfo();
            poi.name = item.getString("name");
            poi.address = item.getString("address");
            poi.province = item.getString("province");
            poi.city = item.getString("city");
            poi.area = item.getString("area");
            poi.location = new LatLng(item.getDouble("lat"), item.getDouble("lng"));
            pois.add(poi);
        }
        return pois;
    }

    /** The place nearest to the point, or null when there are none. */
    public static PoiInfo nearest(List<PoiInfo> pois, double latitude, double longitude) {
        PoiInfo nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(latitude));
        for (PoiInfo poi : pois) {
            double dLat = poi.location.latitude - latitude;
            double dLng = (poi.location.longitude - longitude) * scale;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = poi;
            }
        }
        return nearest;
    }
}
