package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's WheelTime (not served here): adds one WheelView column per
 * shown field (year, month, day, hours, minutes, seconds) to the given view group, keeps the
 * picked time inside the range, and reports each change. Only the members this app calls; the
 * looks-only setters have no effect on the platform wheels.
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar time = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cyclic;
    private ISelectTimeCallback selectChangeCallback;

    /**
     * Creates its own WheelView columns and adds them to the given group, unlike the library,
     * which finds wheels already present in the picker's layout; gravity and textSize are ignored
     * here, while the library sets them on each wheel.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        time.set(Calendar.MILLISECOND, 0);
        if (!(view instanceof ViewGroup)) {
            return;
        }
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            final int index = i;
            WheelView wheel = new WheelView(view.getContext());
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            ((ViewGroup) view).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        refresh();
    }

    /**
     * Empty here, so dates stay Gregorian, unlike the library, which switches the wheels to lunar
     * dates.
     */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        refresh();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        refresh();
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        setTime(fields());
    }

    /** Month counts from 0, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        setTime(new int[]{year, month, day, h, m, s});
    }

    public void setLabels(String label_year, String label_month, String label_day,
                          String label_hours, String label_mins, String label_seconds) {
        String[] labels = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        for (int i = 0; i < 6; i++) {
            final String label = labels[i] == null ? "" : labels[i];
            if (wheels[i] != null) {
                wheels[i].setFormatter(value -> value + label);
            }
        }
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
    }

    public void setItemsVisible(int itemsVisibleCount) {
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    public void setTextColorCenter(int textColorCenter) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    /** The picked time in {@link #dateFormat}'s pattern. */
    public String getTime() {
        return dateFormat.format(time.getTime());
    }

    private void onWheelChanged(int index, int value) {
        int[] values = fields();
        values[index] = index == 1 ? value - 1 : value;
        setTime(values);
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private int[] fields() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = time.get(FIELDS[i]);
        }
        return values;
    }

    /** Sets the time, with the day cut to the month's length and the whole kept inside the range. */
    private void setTime(int[] v) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(v[0], v[1], 1);
        int day = Math.max(1, Math.min(v[2], month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        time.set(v[0], v[1], day, v[3], v[4], v[5]);
        if (startDate != null && time.before(startDate)) {
            time.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && time.after(endDate)) {
            time.setTimeInMillis(endDate.getTimeInMillis());
        }
        time.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    private void refresh() {
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : startYear, 1, 1, 0, 0, 0};
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : endYear, 12,
                time.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] values = fields();
        values[1] += 1;
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(Math.min(min[i], values[i]));
            wheel.setMaxValue(Math.max(max[i], values[i]));
            wheel.setValue(values[i]);
            wheel.setWrapSelectorWheel(cyclic);
        }
    }
}
