package com.gartedor.polo.view;

import android.app.Activity;
import android.widget.Button;

import com.gartedor.polo.widgets.PopupwindowPwdR;

/**
 * The six-digit pay password popup, opened from a button.
 */
public class PopupwindowPwdM extends PopupwindowPwdR {

    public PopupwindowPwdM(Activity activity, Button button) {
        super(activity, button);
    }
}
