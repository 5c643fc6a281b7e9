/*
 * Wraps a Baidu LocationClient whose listener, registered by doLocation, keeps only GPS and
 * network results. It copies their latitude and longitude into both the chosen-place and
 * current-place fields of ConfigRH and posts MessageIntegerEvent(0) on the default EventBus.
 */
package com.gartedor.polo.utils;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.gartedor.polo.util.MessageIntegerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Device location: each fix (GPS or network) is written to ConfigRH and announced with MessageIntegerEvent(0), as a chosen place is.
 */
public class BDLocationUtils {

    public LocationClient mLocationClient;

    public BDLocationUtils(Activity activity) {
        // The application context is passed, so the client does not hold on to the activity.
        mLocationClient = new LocationClient(activity.getApplicationContext());
    }

    public void doLocation() {
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation)) {
                    return;
                }
                String lat = String.valueOf(location.getLatitude());
                String lang = String.valueOf(location.getLongitude());
                ConfigRH.lat = lat;
                ConfigRH.lang = lang;
                ConfigRH.current_lat = lat;
                ConfigRH.current_lang = lang;
                // A result without a city keeps the previously stored ConfigRH.city.
                if (location.getCity() != null) {
                    ConfigRH.city = location.getCity();
                }
                EventBus.getDefault().post(new MessageIntegerEvent(0));
            }
        });
    }
}
