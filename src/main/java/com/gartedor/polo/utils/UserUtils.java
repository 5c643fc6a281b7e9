package com.gartedor.polo.utils;

import com.gartedor.polo.MyApplication;

/**
 * The signed-in user's ids and tokens of both services, read from the prefs file "file_config".
 */
public class UserUtils {

    private static String get(String key) {
        return new SharedPreferencesHelper(MyApplication.getContext(), "file_config").getString(key, "");
    }

    public static String getUserId() {
        return get("userId");
    }

    public static String getUserId2() {
        return get("userIdTwo");
    }

    public static String getToken() {
        return get("token");
    }

    public static String getToken2() {
        return get("tokenTwo");
    }

    public static String getSelfRecommend() {
        return get("selfRecommend");
    }
}
