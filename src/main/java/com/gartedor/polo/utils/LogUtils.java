/*
 * Sends debug, info and error messages under the tag "polo", turning a null message into the text
 * "null".
 */
package com.gartedor.polo.utils;

import android.util.Log;

/**
 * Log calls under one tag.
 */
public class LogUtils {

    private static final String TAG = "polo";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
