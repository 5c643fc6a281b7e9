package com.gartedor.polo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.gartedor.polo.MyApplication;
import com.gartedor.polo.me.VueCommonActivity;

/**
 * Resource and navigation helpers.
 */
public class CommonUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }

    /**
     * Opens the agreements page in VueCommonActivity ("where" 6, the protocol and privacy list that
     * holds the documents at AppValue's addresses).
     */
    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, VueCommonActivity.class);
        intent.putExtra("where", 6);
        context.startActivity(intent);
    }
}
