/*
 * Builds the password boxes and a 4-by-3 keypad in code, then feeds every key press through onKey,
 * which keeps the typed digits in pwd and redraws the boxes. The inputed flag ties the two ways of
 * closing together. onKey sets it before its own dismiss, so the dismiss listener can tell a
 * finished password from a cancel. Both listeners are optional, but the cancel event is posted
 * even when no KeyBackListener is set.
 */
package com.gartedor.polo.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gartedor.polo.R;
import com.gartedor.polo.util.MessageIntegerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Pay password popup: six boxes over a digit keypad. The sixth digit closes it and hands the
 * password to the PwdInputListener; closing it otherwise (back key, close button) calls
 * keyBack(true) and posts MessageIntegerEvent(200), on which the order screen moves to the order
 * list. It shows over the activity's window.
 */
public class PopupwindowPwdR {

    /**
     * The number of boxes and the length at which input completes.
     */
    private static final int PWD_LENGTH = 6;
    /**
     * Twelve keys fill four rows of three. The blank entry gets no click listener and keeps 0 in
     * the middle column of the last row.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private View parent;
    private PopupWindow popupWindow;
    private TextView[] tvPwd = new TextView[PWD_LENGTH];
    private StringBuilder pwd = new StringBuilder();
    /**
     * Set once the sixth digit arrives and never cleared, so each instance reports at most one
     * password.
     */
    private boolean inputed = false;
    private PwdInputListener pwdInputListener;
    private KeyBackListener keyBackListener;

    public PopupwindowPwdR(Activity activity, View parent) {
        this.parent = activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_pwd, null);
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout llPwd = view.findViewById(R.id.ll_pwd);
        for (int i = 0; i < PWD_LENGTH; i++) {
            tvPwd[i] = new TextView(activity);
            tvPwd[i].setGravity(Gravity.CENTER);
            tvPwd[i].setTextSize(20);
            tvPwd[i].setBackgroundColor(0xFFF2F2F2);
            // Each box has weight 1 of the row's width and is 44 dp tall with 2 dp on each side.
            // At density 3.0 that is 132 px tall with 6 px margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            llPwd.addView(tvPwd[i], params);
        }

        LinearLayout llKeyboard = view.findViewById(R.id.ll_keyboard);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at keys 0, 3, 6 and 9, so row is never null when addView runs.
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                llKeyboard.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String key = KEYS[i];
            TextView tvKey = new TextView(activity);
            tvKey.setText(key);
            tvKey.setTextSize(20);
            tvKey.setGravity(Gravity.CENTER);
            tvKey.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            if (key.length() > 0) {
                tvKey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
            row.addView(tvKey, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        view.findViewById(R.id.tv_pwd_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // A touch outside does not close it, so only the close button, the back key or a finished
        // password can.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss; inputed is false here only when the user left without six
                // digits.
                if (!inputed && keyBackListener != null) {
                    keyBackListener.keyBack(true);
                }
                if (!inputed) {
                    EventBus.getDefault().post(new MessageIntegerEvent(200));
                }
            }
        });
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            // Delete on an empty entry does nothing.
            if (pwd.length() > 0) {
                pwd.deleteCharAt(pwd.length() - 1);
            }
        } else if (pwd.length() < PWD_LENGTH) {
            pwd.append(key);
        }
        // Boxes before pwd.length() show a dot and the rest are blank. With 3 digits, boxes 0 to 2
        // are filled.
        for (int i = 0; i < PWD_LENGTH; i++) {
            tvPwd[i].setText(i < pwd.length() ? "●" : "");
        }
        if (pwd.length() == PWD_LENGTH && !inputed) {
            // Set before dismiss, because dismiss calls the dismiss listener at once and that
            // listener must see the password as entered.
            inputed = true;
            popupWindow.dismiss();
            if (pwdInputListener != null) {
                pwdInputListener.pwdInputed(pwd.toString());
            }
        }
    }

    public void showPop() {
        // Sits at the bottom of the window with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setPwdInputListener(PwdInputListener pwdInputListener) {
        this.pwdInputListener = pwdInputListener;
    }

    public void setKeyBackListener(KeyBackListener keyBackListener) {
        this.keyBackListener = keyBackListener;
    }

    public interface PwdInputListener {
        void pwdInputed(String pwd);
    }

    public interface KeyBackListener {
        void keyBack(boolean ifClose);
    }
}
