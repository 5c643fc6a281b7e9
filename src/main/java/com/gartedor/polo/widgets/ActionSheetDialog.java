/*
 * Collects sheet items in order; builder turns them into a bottom-aligned, full-width Dialog with
 * one centred TextView row per item above the layout's cancel row. Each item row dismisses the
 * dialog, then calls its listener with the item's index, while cancel only dismisses. builder must
 * run before show, which otherwise throws a NullPointerException, and items added after builder
 * are not shown.
 */
package com.gartedor.polo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel row: addSheetItem(...) for each choice, then builder()
 * and show().
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Hex colours, parsed with Color.parseColor when the rows are built.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so calls can be chained; a null listener makes the row only dismiss.
     */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(name, color, listener));
        return this;
    }

    public ActionSheetDialog builder() {
        // Each call builds a new dialog from the current item list.
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.dialog_action_sheet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llContent = dialog.findViewById(R.id.ll_sheet_content);
        // 14 dp of vertical padding in pixels, which is 28 at density 2.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Copied into a final variable for the click listener; the third item added reports 2.
            final int which = i;
            final SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding, 0, padding);
            textView.setTextColor(Color.parseColor(item.color.getColor()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissed first, so the sheet closes whatever the listener does.
                    dialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            llContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
