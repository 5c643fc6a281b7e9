/*
 * Password prompt. The cancel button only dismisses. The ok button trims the input, keeps the
 * dialog open with a toast when the result is empty, and otherwise dismisses and passes the dialog
 * and trimmed password to the listener set through setOnOkClick. Without a listener, ok just
 * closes the dialog.
 */
package com.gartedor.polo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gartedor.polo.R;

/**
 * Asks for the pay password and hands it to the OnOkClick listener.
 */
public class PayPwdDialog extends Dialog {

    private EditText etPwd;
    /**
     * Optional; when it is null, a valid entry closes the dialog and the password goes nowhere.
     */
    private OnOkClick onOkClick;

    public PayPwdDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_pay_pwd);
        etPwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means an input of "  12 " is delivered as "12", and an input of only
                // spaces counts as empty.
                String password = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(getContext(), "请输入支付密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed before the callback, so the listener still gets this
                // dialog but finds it already closed.
                dismiss();
                if (onOkClick != null) {
                    onOkClick.onOkClick(PayPwdDialog.this, password);
                }
            }
        });
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    /**
     * Receives the dialog itself so the listener can work with it without keeping its own
     * reference.
     */
    public interface OnOkClick {
        void onOkClick(Dialog dialog, String password);
    }
}
