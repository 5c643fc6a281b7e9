package com.gartedor.polo.dialog;

import android.app.Dialog;
import android.content.Context;

import com.gartedor.polo.R;

/**
 * Small loading dialog: a spinner with a line of text.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
    }
}
