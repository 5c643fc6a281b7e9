// Stand-in for the Baidu location SDK (com.baidu.location): the location client.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each start() or restart() reports one location to the registered listeners on the main thread:
 * Android's last known location (GPS, else network), with the province, city and district of the
 * nearest place in the place search's data.
 */
public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        started = true;
        // Only one report follows each start here, unlike the Baidu SDK, which can keep reporting
        // at the interval set in its options.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = locate();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return result;
        Location location = lastKnown(manager, LocationManager.GPS_PROVIDER);
        int type = BDLocation.TypeGpsLocation;
        if (location == null) {
            location = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            type = BDLocation.TypeNetWorkLocation;
        }
        if (location == null) return result;
        result.setLocType(type);
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        // Region names come from the nearest entry of the bundled place list rather than from the
        // SDK's own address lookup, so they give that place's region even when it lies far away.
        try {
            PoiInfo nearest = PoiData.nearest(PoiData.all(), location.getLatitude(), location.getLongitude());
            if (nearest != null) {
                result.setProvince(nearest.province);
                result.setCity(nearest.city);
                result.setDistrict(nearest.area);
            }
        } catch (Exception e) {
            Log.w("LocationClient", "cannot read the places", e);
        }
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
