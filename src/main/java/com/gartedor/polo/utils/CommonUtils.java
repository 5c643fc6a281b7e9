package com.gartedor.polo.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.gartedor.polo.MyApplication;
import com.gartedor.polo.me.VueCommonActivity;

/**
 * Resource, navigation, picked-image and web-page helpers.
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

    /**
     * The file path of a picked image, read from its MediaStore DATA column, or null when the
     * provider gives no row or no such column.
     */
    public static String imagePath(Context context, Uri image) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(image, filePathColumn, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return path;
    }

    /** True when url has the same scheme, host and port as site; a null url is never the site. */
    public static boolean isSameSite(String url, String site) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(site);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getPort() == base.getPort();
    }
}
