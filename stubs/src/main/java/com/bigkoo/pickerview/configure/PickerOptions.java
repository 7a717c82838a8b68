package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions (not served here): the values the builders
 * collect and the pickers and the app's own wheel dialogs read. Only the fields this app uses,
 * plus the ones the builders store for the dialogs.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public PickerOptions(int buildType) {
    }

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    /** Columns shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean cyclic;
    public boolean isLunarCalendar;

    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;

    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;

    /** Dialog texts; null means the platform's OK / Cancel and no title. */
    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    public boolean cancelable = true;

    public int textGravity = Gravity.CENTER;
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;
}
