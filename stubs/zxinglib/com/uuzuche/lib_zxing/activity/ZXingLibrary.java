// Stand-in for lib_zxing (com.uuzuche.lib_zxing): library start-up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/** Records the screen's metrics, by which the library sizes what it draws. */
public class ZXingLibrary {

    private static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        if (context == null) return;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
}
