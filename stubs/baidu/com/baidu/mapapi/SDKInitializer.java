// Stand-in for the Baidu map SDK (com.baidu.mapapi): SDK start-up.
package com.baidu.mapapi;

import android.content.Context;

/** Keeps the application context the SDK was started with. */
public class SDKInitializer {

    private static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext.getApplicationContext() != null
                ? applicationContext.getApplicationContext() : applicationContext;
    }
}
