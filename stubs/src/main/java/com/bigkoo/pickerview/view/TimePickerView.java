package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): show() opens a platform
 * dialog holding a {@link WheelTime} and hands the picked date to the select listener on confirm.
 * Only the members this app calls.
 */
public class TimePickerView {

    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void setDate(Calendar date) {
        options.date = date;
    }

    /**
     * Wraps the wheels in a platform AlertDialog, unlike the library, which lays out its own title
     * bar and buttons. Unlike the library, it never passes the lunar flag, x offsets, divider,
     * text colours, line spacing, visible count or alpha gradient to WheelTime. It also never sets
     * a select-change callback, so timeSelectChangeListener is not called.
     */
    public void show() {
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(options.bgColorWheel);
        WheelTime wheelTime = new WheelTime(content, options.type, options.textGravity, options.textSizeContent);
        if (options.startYear != 0 && options.endYear != 0 && options.startYear <= options.endYear) {
            wheelTime.setStartYear(options.startYear);
            wheelTime.setEndYear(options.endYear);
        }
        wheelTime.setRangDate(options.startDate, options.endDate);
        wheelTime.setCyclic(options.cyclic);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        wheelTime.setLabels(options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds);

        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(content)
                .setPositiveButton(options.textContentConfirm != null ? options.textContentConfirm
                        : options.context.getString(android.R.string.ok), (d, which) -> {
                    if (options.timeSelectListener == null) {
                        return;
                    }
                    try {
                        options.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()),
                                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(options.textContentCancel != null ? options.textContentCancel
                        : options.context.getString(android.R.string.cancel), null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }
}
