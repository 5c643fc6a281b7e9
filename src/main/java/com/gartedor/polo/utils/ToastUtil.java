/*
 * Shows a short toast; call it from a thread with a Looper, normally the main thread.
 */
package com.gartedor.polo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
