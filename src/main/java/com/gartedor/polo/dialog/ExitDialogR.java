package com.gartedor.polo.dialog;

import android.content.Context;

/**
 * Asks whether to leave the app.
 */
public class ExitDialogR extends SelfDialog {

    public ExitDialogR(Context context) {
        super(context);
        setMessage("确定要退出应用吗？");
    }
}
