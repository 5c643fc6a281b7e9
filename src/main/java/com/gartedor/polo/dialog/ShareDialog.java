/*
 * Share sheet pinned to the bottom of the window at full width. The first target, the second
 * target and cancel each dismiss the dialog first; the two targets then call their optional
 * listener. setOnClickListener2 both stores the second listener and makes the second target
 * visible, so callers show that option only by giving it a handler.
 */
package com.gartedor.polo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Bottom sheet with the share targets: WeChat friends, and WeChat moments once a second listener
 * is set.
 */
public class ShareDialog extends Dialog {

    /**
     * Kept as a field because setOnClickListener2 changes its visibility after construction.
     */
    private TextView tvShareTwo;
    private OnShareClickListener onShareClickListener;
    private OnShareClickListener2 onShareClickListener2;

    public ShareDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_share);
        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make the dialog span the
        // screen's width and only the height its content needs.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvShareTwo = findViewById(R.id.tv_share_two);
        findViewById(R.id.tv_share_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener runs, so a listener that opens another screen
                // starts from a closed sheet.
                dismiss();
                if (onShareClickListener != null) {
                    onShareClickListener.onClick();
                }
            }
        });
        tvShareTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onShareClickListener2 != null) {
                    onShareClickListener2.onClick();
                }
            }
        });
        findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    /**
     * Calling this with null still shows the second target; pressing it then only closes the
     * sheet.
     */
    public void setOnClickListener2(OnShareClickListener2 listener) {
        this.onShareClickListener2 = listener;
        tvShareTwo.setVisibility(View.VISIBLE);
    }

    public interface OnShareClickListener {
        void onClick();
    }

    public interface OnShareClickListener2 {
        void onClick();
    }
}
