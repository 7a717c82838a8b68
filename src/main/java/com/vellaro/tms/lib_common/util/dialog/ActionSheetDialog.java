/*
 * Builds a full-width action sheet from an inflated view binding and anchors it to the bottom-left
 * of the screen, with the title row hidden. Calls go in order: constructor, builder(), any
 * addSheetItem calls, setSheetItems(), then show(). builder() is the only place dialog and binding
 * are assigned, so every method except addSheetItem needs it to run first. Row order in sheetItems
 * decides both the layout and the index passed to listeners.
 */
package com.vellaro.tms.lib_common.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing text items above a cancel button. Items are collected with addSheetItem,
 * laid out by setSheetItems, and a tap closes the sheet before the item's listener runs.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Items wait here until setSheetItems turns them into rows; items added after that call stay
     * off screen until it runs again.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        // The cancel row closes the sheet without calling any item listener.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Width MATCH_PARENT with WRAP_CONTENT height keeps the sheet as tall as its rows and
        // flush to the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    /** Puts the added items into the sheet, one row each, in the order they were added. */
    public void setSheetItems() {
        LinearLayout content = binding.lLayoutContent;
        // Clearing first lets setSheetItems run again without doubling the rows.
        content.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItems.size(); i++) {
            SheetItem item = sheetItems.get(i);
            // A 1-pixel divider goes before each row but the first, so three items give two
            // dividers.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            // The item's colour must be non-null, since its rgb text is parsed here.
            textView.setTextColor(Color.parseColor(item.color.rgb));
            textView.setBackgroundColor(Color.WHITE);
            // Copied to a final local for the lambda; the first row reports 0.
            final int index = i;
            textView.setOnClickListener(v -> {
                // The sheet closes before the listener runs; a null listener makes the row just
                // close the sheet.
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(index);
                }
            });
            // Row height is 45 dp converted to pixels and truncated: at density 2.75 that is
            // 123.75, so 123 px.
            content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (45 * density)));
        }
    }

    public void show() {
        dialog.show();
    }

    /** Text colours of the sheet rows. */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String rgb;

        SheetItemColor(String rgb) {
            this.rgb = rgb;
        }
    }

    public interface OnSheetItemClickListener {
        /** @param which the row's index, from 0 in the order the rows were added */
        void onClick(int which);
    }

    private static final class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
