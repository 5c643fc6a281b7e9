/*
 * Payment details dialog built on SelfDialog with the dialog_mess layout, so it inherits the yes
 * and no wiring. That layout therefore needs tv_yes and tv_no, and also tv_message if setMessage
 * is called. The constructor looks up eight TextViews once, the setTitle methods only set their
 * text, and setTextHide removes rows for one payee type. Callers fill the rows and hide the unused
 * ones before showing the dialog.
 */
package com.gartedor.polo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Payment instructions: order number, payee account (bank card or Alipay), payee, amounts, and a
 * copy and a close button.
 */
public class MessDialog extends SelfDialog {

    public enum Type {
        BANK, ALI_PAY
    }

    /**
     * Looked up once in the constructor; each setter and setTextHide use these references and
     * never search again.
     */
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvTitle4;
    private TextView tvTitle5;
    private TextView tvTitle6;
    private TextView tvTitle7;
    private TextView tvTitle8;

    public MessDialog(Context context) {
        // The layout id passed to SelfDialog sets the content view before the lookups below run.
        super(context, R.layout.dialog_mess);
        tvTitle1 = findViewById(R.id.tv_title1);
        tvTitle2 = findViewById(R.id.tv_title2);
        tvTitle3 = findViewById(R.id.tv_title3);
        tvTitle4 = findViewById(R.id.tv_title4);
        tvTitle5 = findViewById(R.id.tv_title5);
        tvTitle6 = findViewById(R.id.tv_title6);
        tvTitle7 = findViewById(R.id.tv_title7);
        tvTitle8 = findViewById(R.id.tv_title8);
    }

    /**
     * Hides the lines of the given payee type: BANK hides account and bank, ALI_PAY hides the
     * Alipay account.
     */
    public void setTextHide(Type type) {
        // BANK hides tvTitle3 and tvTitle4, while ALI_PAY hides only tvTitle5; the other rows stay
        // visible in both cases.
        if (type == Type.BANK) {
            tvTitle3.setVisibility(View.GONE);
            tvTitle4.setVisibility(View.GONE);
        } else if (type == Type.ALI_PAY) {
            tvTitle5.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text as given; rows hidden by setTextHide still accept text but stay invisible.
     */
    public void setTitle1(String text) {
        tvTitle1.setText(text);
    }

    public void setTitle2(String text) {
        tvTitle2.setText(text);
    }

    public void setTitle3(String text) {
        tvTitle3.setText(text);
    }

    public void setTitle4(String text) {
        tvTitle4.setText(text);
    }

    public void setTitle5(String text) {
        tvTitle5.setText(text);
    }

    public void setTitle6(String text) {
        tvTitle6.setText(text);
    }

    public void setTitle7(String text) {
        tvTitle7.setText(text);
    }

    public void setTitle8(String text) {
        tvTitle8.setText(text);
    }
}
