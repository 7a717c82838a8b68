package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served here): show() opens a platform
 * single-choice dialog of the items' toString and hands the chosen index to the select listener
 * on confirm. Only the members this app calls (one column).
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    /**
     * Opens a platform AlertDialog with a single-choice list, unlike the library, which shows its
     * own scrolling wheels in a picker view; only one column is offered, where the library can
     * show up to three linked ones.
     */
    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        final int[] choice = {selected >= 0 && selected < labels.length ? selected : 0};
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setSingleChoiceItems(labels, labels.length == 0 ? -1 : choice[0], (d, which) -> choice[0] = which)
                .setPositiveButton(options.textContentConfirm != null ? options.textContentConfirm
                        : options.context.getString(android.R.string.ok), (d, which) -> {
                    if (labels.length > 0 && options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(choice[0], 0, 0,
                                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(options.textContentCancel != null ? options.textContentCancel
                        : options.context.getString(android.R.string.cancel), null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }
}
