/*
 * Shows a bottom-anchored dialog where the user picks either a single month or a start and end
 * day, then reports the choice through OnClickConfirmCallback. builder() inflates the layout into
 * an inner Dialog and wires the clicks, and initDate() then builds two WheelTime pickers, one per
 * mode, each driven by its own PickerOptions. Wheel movements write formatted text into the month,
 * start and end views, and confirm reads those texts back rather than the wheels. selectType
 * (month or day mode) and dayType (which day field is being edited) are set by clicks and read by
 * the confirm handler and the day listener. Call builder() first, then initDate() and setMonth(),
 * and register the callback before the user can press confirm.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.WheelTime;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.util.DateUtils;
import com.vellaro.tms.lib_common.util.TimeUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Although this class extends Dialog, the window that appears is the inner dialog field; this
 * instance holds the views and state and returns itself from each setup call so they can be
 * chained.
 */
public class BillChooseDataDialog extends Dialog {
    Context context;
    /**
     * Used only to stretch the content layout to the full display width in builder().
     */
    private Display display;
    /**
     * Created in builder(); until then it is null, so calling show() earlier throws a
     * NullPointerException.
     */
    private Dialog dialog;

    LinearLayout linearMonth;//linearMonth类
    LinearLayout linearDay;//linearDay类

    TextView tvCancel;//取消btn
    TextView tvConfirm;//确认btn
    TextView tvMonth;//按月选btn
    TextView tvDay;//按天选btn
    TextView tvSelectMonth;//选择月份text
    TextView tvStartDay;//开始日期text
    TextView tvEndDay;//结束日期text

    View viewEndDay;//结束日期的下划线
    View viewStartDay;//开始日期的下划线

    ConstraintLayout constraintLayout;
    ConstraintLayout contentLayoutDay;//按时间选中显示布局
    ConstraintLayout contentLayoutMonth;//按月选中显示布局

    OnClickConfirmCallback onClickConfirmCallback;//确认 回调

    /**
     * Each wheel has its own options object because the init methods overwrite startDate, endDate,
     * date and type, and the day options' date is also replaced each time a day field is tapped.
     */
    protected PickerOptions mPickerMonthOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
    protected PickerOptions mPickerDayOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    /**
     * The six flags switch the year, month, day, hour, minute and second columns on or off, in
     * that order.
     */
    public boolean[] typeMonth = new boolean[]{true, true, false, false, false, false};//月滚轮显示年、月
    public boolean[] typeDay = new boolean[]{true, true, true, false, false, false};//天滚轮显示年、月、日

    /**
     * Read by onTimeDaySelectChangeListener to decide whether a day-wheel change goes to the start
     * or the end text.
     */
    private int dayType = 0;//0 开始时间 1结束时间
    /**
     * Read by the confirm handler to decide which texts to report; the hidden mode's texts keep
     * their values but are ignored.
     */
    private int selectType = 0;//0按月选择 1按天选择

    WheelTime wheelMonthTime;//月份滚轮
    WheelTime wheelDayTime;//日期滚轮

    /**
     * A single Calendar reused by both day-field taps; after a tap mPickerDayOptions.date refers
     * to this same object.
     */
    Calendar onSelectDay =Calendar.getInstance();//默认开始日期和结束日期选中时间

    /**
     * Only the display is captured here; no views exist until builder() inflates the layout.
     */
    public BillChooseDataDialog(Context context) {
        super(context);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("SetTextI18n")
    public BillChooseDataDialog builder() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_choose_bill_data, null);
        tvCancel = (TextView) view
                .findViewById(R.id.tv_cancel_bill);
        tvConfirm = (TextView) view
                .findViewById(R.id.tv_confirm_bill);
        tvSelectMonth = (TextView) view
                .findViewById(R.id.tv_select_month);
        tvDay = (TextView) view
                .findViewById(R.id.tv_day);
        tvMonth = (TextView) view
                .findViewById(R.id.tv_month);
        tvStartDay = (TextView) view
                .findViewById(R.id.tv_start_day);
        tvEndDay = (TextView) view
                .findViewById(R.id.tv_end_day);
        viewEndDay = view
                .findViewById(R.id.view_end_day);
        viewStartDay = view
                .findViewById(R.id.view_start_day);

        linearMonth = (LinearLayout) view
                .findViewById(R.id.linear_month);
        linearDay = (LinearLayout) view
                .findViewById(R.id.linear_day);
        constraintLayout = (ConstraintLayout) view
                .findViewById(R.id.constraintLayout);
        contentLayoutDay = (ConstraintLayout) view
                .findViewById(R.id.contentLayout_day);
        contentLayoutMonth = (ConstraintLayout) view
                .findViewById(R.id.contentLayout_month);

        //初始化开始日期
        tvStartDay.setText(DateUtils.getYearAndMonthDay());

        //设置dialog布局
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // In day mode an end text still showing the placeholder "结束日期" is replaced with today's
        // date, so the comparison and the callback always receive two real dates; if DateUtils
        // says the start is later than the end, an alert is shown and the dialog stays open.
        tvConfirm.setOnClickListener(v -> {
            if (selectType == 1) {
                if (tvEndDay.getText().toString().equals("结束日期")){
                    tvEndDay.setText(DateUtils.getYearAndMonthDay());
                }
                //这里判断一下开始时间不能大于结束时间
                //isDateOneBigger(str1, str2) 判断str1日期是否大于str2日期
                if (DateUtils.isDateOneBigger(tvStartDay.getText().toString(), tvEndDay.getText().toString())) {
                    new HDAlertDialog(Objects.requireNonNull(context)).builder().setTitle("提示").setMsg("结束日期不能小于开始日期").setCancelable(false)
                            .setNegativeButtonGone().setPositiveButton("确认", v1 -> {
                    }).show();
                    // Returning here skips the dismiss below, so the user can correct the range
                    // without reopening the dialog.
                    return;
                } else {
                    onClickConfirmCallback.selectData(1, tvStartDay.getText().toString(), tvEndDay.getText().toString());
                }
            } else {
                // Month mode sends the month as the second argument and an empty end; the label
                // "本月" is swapped for DateUtils.getYearAndMonth() so the caller gets a concrete
                // month string instead of the label.
                onClickConfirmCallback.selectData(0, tvSelectMonth.getText().toString().equals("本月") ? DateUtils.getYearAndMonth() : tvSelectMonth.getText().toString(), "");
            }
            dialog.dismiss();
        });
        // Cancel closes without calling the callback, so nothing chosen here reaches the caller.
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // Switching modes only changes colours and which content layout is visible; neither wheel
        // is rebuilt or moved.
        tvMonth.setOnClickListener(v -> {
            selectType = 0;
            setCheckClick(selectType);

        });
        tvDay.setOnClickListener(v -> {
            selectType = 1;
            setCheckClick(selectType);

        });

        // Marks the start field as active and sets dayType to 0 so later wheel changes land in the
        // start text; the wheel is then moved to that field's date, or to today if the field still
        // shows the "开始日期" placeholder.
        tvStartDay.setOnClickListener(v -> {
            dayType = 0;
            tvStartDay.setTextColor(context.getResources().getColor(R.color.main_color));
            viewStartDay.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            tvEndDay.setTextColor(context.getResources().getColor(R.color.black05));
            viewEndDay.setBackgroundColor(context.getResources().getColor(R.color.black06));
            //设置默认选中
            if (tvStartDay.getText().toString().equals("开始日期")) {
                onSelectDay.setTime(DateUtils.getStringDayToDate(DateUtils.getYearAndMonthDay()));
            } else {
                onSelectDay.setTime(DateUtils.getStringDayToDate(tvStartDay.getText().toString()));
            }
            // setDayTime() reads this date to position the day wheel, so assigning it first is
            // what makes the wheel jump to the tapped field's value.
            mPickerDayOptions.date = onSelectDay;
            //修改设置默认时间

            setDayTime();
        });

        // Mirror of the start handler: dayType becomes 1 so wheel changes are written into the end
        // text, and the wheel jumps to the end date or to today while the placeholder is shown.
        tvEndDay.setOnClickListener(v -> {
            dayType = 1;
            tvStartDay.setTextColor(context.getResources().getColor(R.color.black05));
            viewStartDay.setBackgroundColor(context.getResources().getColor(R.color.black06));
            tvEndDay.setTextColor(context.getResources().getColor(R.color.main_color));
            viewEndDay.setBackgroundColor(context.getResources().getColor(R.color.main_color));
            //设置默认选中
            if (tvEndDay.getText().toString().equals("结束日期")) {
                onSelectDay.setTime(DateUtils.getStringDayToDate(DateUtils.getYearAndMonthDay()));
            } else {
                onSelectDay.setTime(DateUtils.getStringDayToDate(tvEndDay.getText().toString()));
            }
            mPickerDayOptions.date = onSelectDay;
            setDayTime();
        });

        // dialog显示在底部
        Window dialogWindow = dialog.getWindow();
        // Anchors the sheet to the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Gives the content root the full display width with wrap-content height, so the sheet
        // spans the screen horizontally.
        constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Delegates to the inner dialog and skips the call when it is already visible, so repeated
     * show() calls do not stack.
     */
    @Override
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Stores the confirm callback; the confirm handler calls it without a null check, so it must
     * be set before the user presses confirm.
     */
    public BillChooseDataDialog onClickSelectDate(OnClickConfirmCallback onClickConfirmCallback) {
        this.onClickConfirmCallback = onClickConfirmCallback;
        return this;
    }

    //初始化两个滚轮数据
    public BillChooseDataDialog initDate(Calendar calendarMonth, Calendar calendarDay) {
        initMonthWheelTime(linearMonth, calendarMonth);
        initDayWheelTime(linearDay, calendarDay);
        return this;
    }

    /**
     * Restores an earlier selection: type 0 shows the month panel and 1 the day panel, and the
     * three texts are written as given. The wheels keep their current positions until a day field
     * is tapped or a wheel is moved.
     */
    public BillChooseDataDialog setMonth(int type, String month, String startDay, String endDay) {
        selectType = type;
        tvSelectMonth.setText(month);
        tvStartDay.setText(startDay);
        tvEndDay.setText(endDay);
        setCheckClick(type);
        return this;
    }

    /**
     * Any value other than 0 or 1 falls through the switch and leaves colours and visibility
     * unchanged.
     */
    private void setCheckClick(int selectType) {
        switch (selectType){
            case 0:
                tvDay.setTextColor(context.getResources().getColor(R.color.black05));
                tvMonth.setTextColor(context.getResources().getColor(R.color.main_color));
                contentLayoutMonth.setVisibility(View.VISIBLE);
                contentLayoutDay.setVisibility(View.GONE);
                break;
            case 1:
                tvDay.setTextColor(context.getResources().getColor(R.color.main_color));
                tvMonth.setTextColor(context.getResources().getColor(R.color.black05));
                contentLayoutMonth.setVisibility(View.GONE);
                contentLayoutDay.setVisibility(View.VISIBLE);
                break;
        }
    }

    //按日期滚轮
    private void initDayWheelTime(LinearLayout linearDay, Calendar calendar) {
        // The range runs from January two years before DateUtils.getYear() to month
        // DateUtils.getMonth() - 1 of the current year, stored in Calendar.MONTH, which counts
        // January as 0. Both Calendars come from getInstance(), so day of month and time of day
        // stay at the current values; if today is the 15th, the range starts on the 15th of that
        // January.
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        startDate.set(Calendar.YEAR, DateUtils.getYear() - 2);
        startDate.set(Calendar.MONTH, 0);

        endDate.set(Calendar.YEAR, DateUtils.getYear());
        endDate.set(Calendar.MONTH, DateUtils.getMonth() - 1);

        // Only startDate, endDate, date, type and the listener are set here; every other option
        // read below keeps the PickerOptions default.
        mPickerDayOptions.startDate = startDate;
        mPickerDayOptions.endDate = endDate;
        mPickerDayOptions.date = calendar;
        mPickerDayOptions.type = typeDay;
        mPickerDayOptions.timeSelectChangeListener = onTimeDaySelectChangeListener;
        // 时间选择器
        wheelDayTime = new WheelTime(linearDay, mPickerDayOptions.type, mPickerDayOptions.textGravity, mPickerDayOptions.textSizeContent);

        // The wheel reports changes without a value, so the callback reads the wheel's text and
        // parses it with WheelTime.dateFormat into a Date; if parsing fails, the stack trace is
        // printed and the listener is not called.
        if (mPickerDayOptions.timeSelectChangeListener != null) {
            wheelDayTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(wheelDayTime.getTime());
                        mPickerDayOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        wheelDayTime.setLunarMode(mPickerDayOptions.isLunarCalendar);
        // The year-only bounds are applied only when both are nonzero and in order; the date range
        // set just below also limits the wheel.
        if (mPickerDayOptions.startYear != 0 && mPickerDayOptions.endYear != 0 && mPickerDayOptions.startYear <= mPickerDayOptions.endYear) {
            setDayRange();
        }

        //若手动设置了时间范围限制
        if (mPickerDayOptions.startDate != null && mPickerDayOptions.endDate != null) {
            if (mPickerDayOptions.startDate.getTimeInMillis() > mPickerDayOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setDayRangDate();
            }
        } else if (mPickerDayOptions.startDate != null) {
            if (mPickerDayOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setDayRangDate();
            }
        } else if (mPickerDayOptions.endDate != null) {
            if (mPickerDayOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setDayRangDate();
            }
        } else {
            //没有设置时间范围限制，则会使用默认范围。
            setDayRangDate();
        }

        // The wheel is positioned only after the range is set, so that
        // initDayDefaultSelectedDate() has already replaced an out-of-range date; labels, offsets
        // and styling are then copied from the options.
        setDayTime();
        wheelDayTime.setLabels(mPickerDayOptions.label_year, mPickerDayOptions.label_month, mPickerDayOptions.label_day
                , mPickerDayOptions.label_hours, mPickerDayOptions.label_minutes, mPickerDayOptions.label_seconds);
        wheelDayTime.setTextXOffset(mPickerDayOptions.x_offset_year, mPickerDayOptions.x_offset_month, mPickerDayOptions.x_offset_day,
                mPickerDayOptions.x_offset_hours, mPickerDayOptions.x_offset_minutes, mPickerDayOptions.x_offset_seconds);

        wheelDayTime.setItemsVisible(mPickerDayOptions.itemsVisibleCount);
        wheelDayTime.setAlphaGradient(mPickerDayOptions.isAlphaGradient);

        wheelDayTime.setCyclic(mPickerDayOptions.cyclic);
        wheelDayTime.setDividerColor(mPickerDayOptions.dividerColor);
        wheelDayTime.setDividerType(mPickerDayOptions.dividerType);
        wheelDayTime.setLineSpacingMultiplier(mPickerDayOptions.lineSpacingMultiplier);
        wheelDayTime.setTextColorOut(mPickerDayOptions.textColorOut);
        wheelDayTime.setTextColorCenter(mPickerDayOptions.textColorCenter);
        wheelDayTime.isCenterLabel(mPickerDayOptions.isCenterLabel);
    }

    //设置可以选择的时间范围
    private void setDayRange() {
        wheelDayTime.setStartYear(mPickerDayOptions.startYear);
        wheelDayTime.setEndYear(mPickerDayOptions.endYear);
    }

    /**
     * Applies the range to the wheel, then corrects the default date against that same range.
     */
    private void setDayRangDate() {
        wheelDayTime.setRangDate(mPickerDayOptions.startDate, mPickerDayOptions.endDate);
        initDayDefaultSelectedDate();
    }

    /**
     * A null or out-of-range default date is replaced by the range start; with only one bound set,
     * that bound becomes the default.
     */
    private void initDayDefaultSelectedDate() {
        //如果手动设置了时间范围
        if (mPickerDayOptions.startDate != null && mPickerDayOptions.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerDayOptions.date == null || mPickerDayOptions.date.getTimeInMillis() < mPickerDayOptions.startDate.getTimeInMillis()
                    || mPickerDayOptions.date.getTimeInMillis() > mPickerDayOptions.endDate.getTimeInMillis()) {
                // This assigns the startDate object itself, so date and startDate then refer to
                // the same Calendar.
                mPickerDayOptions.date = mPickerDayOptions.startDate;
            }
        } else if (mPickerDayOptions.startDate != null) {
            //没有设置默认选中时间,那就拿开始时间当默认时间。
            mPickerDayOptions.date = mPickerDayOptions.startDate;
        } else if (mPickerDayOptions.endDate != null) {
            mPickerDayOptions.date = mPickerDayOptions.endDate;
        }
    }


    /**
     * Falls back to the current time when no date is set; all six fields are passed, but with
     * typeDay only year, month and day are shown.
     */
    private void setDayTime() {
        //default time
        int year;
        int month;
        int day;
        int hours;
        int minute;
        int seconds;

        Calendar calendar = Calendar.getInstance();
        if (mPickerDayOptions.date == null) {
            //没有设置默认选中时间,那就拿当前时间当默认时间。
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);

        } else {
            year = mPickerDayOptions.date.get(Calendar.YEAR);
            month = mPickerDayOptions.date.get(Calendar.MONTH);
            day = mPickerDayOptions.date.get(Calendar.DAY_OF_MONTH);

            hours = mPickerDayOptions.date.get(Calendar.HOUR_OF_DAY);
            minute = mPickerDayOptions.date.get(Calendar.MINUTE);
            seconds = mPickerDayOptions.date.get(Calendar.SECOND);


        }
        wheelDayTime.setPicker(year, month, day, hours, minute, seconds);
    }

    //按月时间滚轮
    private void initMonthWheelTime(LinearLayout linearMonth, Calendar calendar) {
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        startDate.set(Calendar.YEAR, DateUtils.getYear() - 2);
        startDate.set(Calendar.MONTH, 0);

        endDate.set(Calendar.YEAR, DateUtils.getYear());
        endDate.set(Calendar.MONTH, DateUtils.getMonth() - 1);

        mPickerMonthOptions.startDate = startDate;
        mPickerMonthOptions.endDate = endDate;
        mPickerMonthOptions.date = calendar;
        mPickerMonthOptions.type = typeMonth;
        mPickerMonthOptions.timeSelectChangeListener = onTimeMonthSelectChangeListener;
        // 时间选择器
        wheelMonthTime = new WheelTime(linearMonth, mPickerMonthOptions.type, mPickerMonthOptions.textGravity, mPickerMonthOptions.textSizeContent);

        if (mPickerMonthOptions.timeSelectChangeListener != null) {
            wheelMonthTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(wheelMonthTime.getTime());
                        mPickerMonthOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        wheelMonthTime.setLunarMode(mPickerMonthOptions.isLunarCalendar);
        if (mPickerMonthOptions.startYear != 0 && mPickerMonthOptions.endYear != 0 && mPickerMonthOptions.startYear <= mPickerMonthOptions.endYear) {
            setRange();
        }

        //若手动设置了时间范围限制
        if (mPickerMonthOptions.startDate != null && mPickerMonthOptions.endDate != null) {
            if (mPickerMonthOptions.startDate.getTimeInMillis() > mPickerMonthOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setRangDate();
            }
        } else if (mPickerMonthOptions.startDate != null) {
            if (mPickerMonthOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setRangDate();
            }
        } else if (mPickerMonthOptions.endDate != null) {
            if (mPickerMonthOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setRangDate();
            }
        } else {
            //没有设置时间范围限制，则会使用默认范围。
            setRangDate();
        }

        // Runs after setRangDate(), so the month wheel starts on a date that
        // initDefaultSelectedDate() has already checked against the range.
        setTime();
        wheelMonthTime.setLabels(mPickerMonthOptions.label_year, mPickerMonthOptions.label_month, mPickerMonthOptions.label_day
                , mPickerMonthOptions.label_hours, mPickerMonthOptions.label_minutes, mPickerMonthOptions.label_seconds);
        wheelMonthTime.setTextXOffset(mPickerMonthOptions.x_offset_year, mPickerMonthOptions.x_offset_month, mPickerMonthOptions.x_offset_day,
                mPickerMonthOptions.x_offset_hours, mPickerMonthOptions.x_offset_minutes, mPickerMonthOptions.x_offset_seconds);

        wheelMonthTime.setItemsVisible(mPickerMonthOptions.itemsVisibleCount);
        wheelMonthTime.setAlphaGradient(mPickerMonthOptions.isAlphaGradient);

        wheelMonthTime.setCyclic(mPickerMonthOptions.cyclic);
        wheelMonthTime.setDividerColor(mPickerMonthOptions.dividerColor);
        wheelMonthTime.setDividerType(mPickerMonthOptions.dividerType);
        wheelMonthTime.setLineSpacingMultiplier(mPickerMonthOptions.lineSpacingMultiplier);
        wheelMonthTime.setTextColorOut(mPickerMonthOptions.textColorOut);
        wheelMonthTime.setTextColorCenter(mPickerMonthOptions.textColorCenter);
        wheelMonthTime.isCenterLabel(mPickerMonthOptions.isCenterLabel);
    }

    //设置可以选择的时间范围
    private void setRange() {
        wheelMonthTime.setStartYear(mPickerMonthOptions.startYear);
        wheelMonthTime.setEndYear(mPickerMonthOptions.endYear);
    }

    /**
     * Applies the month range to the wheel, then corrects the month default date against it.
     */
    private void setRangDate() {
        wheelMonthTime.setRangDate(mPickerMonthOptions.startDate, mPickerMonthOptions.endDate);
        initDefaultSelectedDate();
    }

    /**
     * Same rules as initDayDefaultSelectedDate(), applied to the month options: a null or
     * out-of-range date becomes the range start.
     */
    private void initDefaultSelectedDate() {
        //如果手动设置了时间范围
        if (mPickerMonthOptions.startDate != null && mPickerMonthOptions.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerMonthOptions.date == null || mPickerMonthOptions.date.getTimeInMillis() < mPickerMonthOptions.startDate.getTimeInMillis()
                    || mPickerMonthOptions.date.getTimeInMillis() > mPickerMonthOptions.endDate.getTimeInMillis()) {
                mPickerMonthOptions.date = mPickerMonthOptions.startDate;
            }
        } else if (mPickerMonthOptions.startDate != null) {
            //没有设置默认选中时间,那就拿开始时间当默认时间。
            mPickerMonthOptions.date = mPickerMonthOptions.startDate;
        } else if (mPickerMonthOptions.endDate != null) {
            mPickerMonthOptions.date = mPickerMonthOptions.endDate;
        }
    }


    /**
     * Same as setDayTime() but for the month wheel; day and time fields are passed even though
     * typeMonth hides those columns.
     */
    private void setTime() {
        //default time
        int year;
        int month;
        int day;
        int hours;
        int minute;
        int seconds;

        Calendar calendar = Calendar.getInstance();
        if (mPickerMonthOptions.date == null) {
            //没有设置默认选中时间,那就拿当前时间当默认时间。
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);

        } else {
            year = mPickerMonthOptions.date.get(Calendar.YEAR);
            month = mPickerMonthOptions.date.get(Calendar.MONTH);
            day = mPickerMonthOptions.date.get(Calendar.DAY_OF_MONTH);

            hours = mPickerMonthOptions.date.get(Calendar.HOUR_OF_DAY);
            minute = mPickerMonthOptions.date.get(Calendar.MINUTE);
            seconds = mPickerMonthOptions.date.get(Calendar.SECOND);


        }
        wheelMonthTime.setPicker(year, month, day, hours, minute, seconds);
    }

    /**
     * Writes the chosen month as "yyyy-MM", which overwrites a "本月" label, so after any
     * month-wheel change confirm reports the text as written.
     */
    OnTimeSelectChangeListener onTimeMonthSelectChangeListener = new OnTimeSelectChangeListener() {
        @Override
        public void onTimeSelectChanged(Date date) {
            tvSelectMonth.setText(TimeUtils.formatDate("yyyy-MM",date.getTime()));
        }
    };

    /**
     * dayType starts at 0, so day-wheel changes made before either field is tapped go into the
     * start text; after the end field is tapped, they go into the end text.
     */
    OnTimeSelectChangeListener onTimeDaySelectChangeListener = new OnTimeSelectChangeListener() {
        @Override
        public void onTimeSelectChanged(Date date) {
            if (dayType == 1) {
                tvEndDay.setText(TimeUtils.formatDate("yyyy-MM-dd",date.getTime()));
            } else {
                tvStartDay.setText(TimeUtils.formatDate("yyyy-MM-dd",date.getTime()));
            }
        }
    };

    /**
     * For type 0 the second argument is a month string and the third is empty; for type 1 both are
     * day strings and the start is never later than the end according to
     * DateUtils.isDateOneBigger.
     */
    public interface OnClickConfirmCallback {
        /**
         * @param type      0 是按月选择 1 是按天选择
         * @param startDay  开始时间
         * @param endDay    结束时间
         */
        void selectData(int type, String startDay, String endDay);

    }
}
