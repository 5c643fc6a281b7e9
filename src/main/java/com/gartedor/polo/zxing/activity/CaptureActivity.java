package com.gartedor.polo.zxing.activity;

import android.app.Activity;

/**
 * The QR-code scan screen's name; the app uses only its TAG, as a log tag.
 */
public class CaptureActivity extends Activity {
    public static final String TAG = CaptureActivity.class.getSimpleName();
}
