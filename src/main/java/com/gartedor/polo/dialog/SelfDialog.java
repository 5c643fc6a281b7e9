/*
 * Confirmation dialog base, also used by dialogs with other layouts. The protected constructor
 * sets the layout, disables closing by an outside touch, looks up the message, yes and no views,
 * and wires both buttons to the optional listeners. setMessage and the two listener setters may be
 * called at any time before the buttons are pressed, because the click handlers read the listener
 * fields when they run.
 */
package com.gartedor.polo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Confirmation dialog with a message and a yes and a no button.
 */
public class SelfDialog extends Dialog {

    private TextView tvMessage;
    private TextView tvYes;
    private TextView tvNo;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    /**
     * Default layout dialog_self.
     */
    public SelfDialog(Context context) {
        this(context, R.layout.dialog_self);
    }

    /** A dialog of another layout that has the same yes (tv_yes) and no (tv_no) buttons. */
    protected SelfDialog(Context context, int layout) {
        super(context, R.style.MyDialogStyle);
        setContentView(layout);
        // The dialog closes only through its buttons or the back key.
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tv_message);
        tvYes = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no yes listener, the press does nothing and the dialog stays open; a yes
                // listener must dismiss it itself.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no no listener, the press dismisses the dialog; once a listener is set,
                // closing becomes the listener's job.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * A null text keeps the layout's label; the listener replaces any earlier one, and null
     * removes it.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        if (text != null) {
            tvYes.setText(text);
        }
        this.yesOnclickListener = listener;
    }

    /**
     * Same as setYesOnclickListener; setting a null listener brings back dismiss-on-no.
     */
    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) {
            tvNo.setText(text);
        }
        this.noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
