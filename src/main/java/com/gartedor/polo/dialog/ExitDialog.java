package com.gartedor.polo.dialog;

import android.content.Context;

/**
 * Asks whether to log out.
 */
public class ExitDialog extends SelfDialog {

    public ExitDialog(Context context) {
        super(context);
        setMessage("确定要退出登录吗？");
    }
}
