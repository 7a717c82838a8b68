/*
 * Collects waybill search filters and passes them as string extras to the route
 * "/waybill/WaybillSearchResultActivity". The filters are four text fields, a start and an end
 * time, and two groups of checkboxes. initView builds two time pickers whose callbacks store each
 * chosen time twice: with seconds for the request, and to the minute for display. A search tap
 * checks the order of the two times, reads the text fields, joins the checked boxes into
 * comma-separated code lists and then navigates. reset clears the text fields, the boxes and the
 * time strings, but keeps the pickers' Calendars.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.TimeUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.Calendar;

/**
 * Description：运单查询
 */

public class WaybillSearchActivity extends HDDBaseActivity {

    private NestedScrollView mNsvSearch;
    private EditText mEtSenderArea;
    private EditText mEtReceiverArea;
    private EditText mEtProductName;
    private EditText mEtVehicleNo;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private CheckBox mCbForToBeConfirmed;
    private CheckBox mCbForLoading;
    private CheckBox mCbForUnloading;
    private CheckBox mCbCompleted;
    private CheckBox mCbRefuse;
    private CheckBox mCbNotPay;
    private CheckBox mCbPrepaid;
    private CheckBox mCbPaying;
    private CheckBox mCbPaid;
    private LinearLayout mLlStartTime;
    private LinearLayout mLlEndTime;
    private SuperTextView mStvReset;
    private SuperTextView mStvSearch;
    /**
     * Backs the start picker. Each confirmed choice sets it, and it is passed to setDate before
     * every show, so the picker opens at the last chosen time, or at the activity's creation time
     * if none was chosen. On search it is compared with endTimeDate.
     */
    private Calendar startTimeDate = Calendar.getInstance();
    /**
     * Plays the same role for the end picker and is the later side of the order check.
     */
    private Calendar endTimeDate = Calendar.getInstance();
    //发货地名称
    private String senderArea;
    //收货地名称
    private String receiverArea;
    //商品名称
    private String productName;
    //车牌号码
    private String vehicleNo;
    //发车开始时间
    private String dispatchStartTime;
    //开始时间
    private String startTime;
    //发车结束时间
    private String dispatchEndTime;
    //结束时间
    private String endTime;
    //开始时间选择器
    private TimePickerView startTimePicker;
    //结束时间选择器
    private TimePickerView endTimePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_search;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("运单查询");
        mNsvSearch = findView(R.id.nsv_waybill_search);
        mEtSenderArea = findView(R.id.et_waybill_search_sender_area);
        mEtReceiverArea = findView(R.id.et_waybill_search_receiver_area);
        mEtProductName = findView(R.id.et_waybill_search_product_name);
        mEtVehicleNo = findView(R.id.et_waybill_search_vehicle_no);
        mCbForToBeConfirmed = findView(R.id.cb_waybill_search_for_to_be_confirmed);
        mCbForLoading = findView(R.id.cb_waybill_search_for_loading);
        mCbForUnloading = findView(R.id.cb_waybill_search_for_unloading);
        mCbCompleted = findView(R.id.cb_waybill_search_completed);
        mCbRefuse = findView(R.id.cb_waybill_search_refuse);
        mCbNotPay = findView(R.id.cb_waybill_search_not_pay);
        mCbPrepaid = findView(R.id.cb_waybill_search_prepaid);
        mCbPaying = findView(R.id.cb_waybill_search_paying);
        mCbPaid = findView(R.id.cb_waybill_search_paid);
        mLlStartTime = findView(R.id.ll_waybill_search_start_time);
        mTvStartTime = findView(R.id.tv_waybill_search_start_time);
        mLlEndTime = findView(R.id.ll_waybill_search_end_time);
        mTvEndTime = findView(R.id.tv_waybill_search_end_time);
        mStvReset = findView(R.id.stv_waybill_search_reset);
        mStvSearch = findView(R.id.stv_waybill_search_search);
        // Confirming a choice updates three things together: the Calendar used for reopening and
        // for the order check, the seconds-precision string sent with the search, and the
        // minute-precision text that is shown and later tested for emptiness.
        startTimePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            startTimeDate.setTime(date);
            this.dispatchStartTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
            this.startTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm", date.getTime());
            mTvStartTime.setText(startTime);
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01)).setSubmitText("确定").setSubmitColor(getResources().getColor(R.color.main_color)).setSubCalSize(16)
                .setCancelText("取消").setCancelColor(getResources().getColor(R.color.black05)).setContentTextSize(15).setTitleText("选择起始时间")
                .setOutSideCancelable(true)
                .isCyclic(true)//循环滚动
                .setDate(startTimeDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // Mirrors the start picker but writes only the end fields. The two pickers share no state;
        // the values they produce are compared only when searching.
        endTimePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            endTimeDate.setTime(date);
            this.dispatchEndTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
            this.endTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm", date.getTime());
            mTvEndTime.setText(endTime);
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01)).setSubmitText("确定").setSubmitColor(getResources().getColor(R.color.main_color)).setSubCalSize(16)
                .setCancelText("取消").setCancelColor(getResources().getColor(R.color.black05)).setContentTextSize(15).setTitleText("选择截止时间")
                .setOutSideCancelable(true)
                .isCyclic(true)//循环滚动
                .setDate(endTimeDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    @Override
    protected void initOnClick() {
        // Hides the keyboard on any press or drag inside the scroll area. Returning false leaves
        // the event unconsumed, so the NestedScrollView still scrolls normally.
        mNsvSearch.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                //如果输入框正在聚焦，点击非输入法区域关闭输入法
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hideSoftKeyboard();
                    break;
            }
            return false;
        });
        mLlStartTime.setOnClickListener(view -> {
            AndroidUtil.hideSoftInputView(this);
            // Re-seeding before show makes the wheels start from the stored Calendar on each
            // opening.
            startTimePicker.setDate(startTimeDate);
            startTimePicker.show();
        });
        mLlEndTime.setOnClickListener(view -> {
            AndroidUtil.hideSoftInputView(this);
            endTimePicker.setDate(endTimeDate);
            endTimePicker.show();
        });
        mStvReset.setOnClickListener(v -> reset());
        mStvSearch.setOnClickListener(v -> {
            // A tap that isFastClick reports as too quick is dropped, so rapid double taps
            // navigate once.
            if (isFastClick()) {
                return;
            }
            // The order check runs only when both times have been picked; with one or neither, the
            // search goes ahead. Example: a start of 10:30 and an end of 09:00 on the same day
            // gives a smaller end value in milliseconds, so a toast shows and nothing is sent.
            // Equal times pass, because only a strictly earlier end is rejected.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                if ((endTimeDate.getTime().getTime() < startTimeDate.getTime().getTime())) {
                    ToastUtils.showShort("截止时间必须大于起始时间");
                    return;
                }
            }
            // The text fields are read only here. Typing without searching leaves the stored
            // fields at their previous values.
            senderArea = mEtSenderArea.getText().toString();
            receiverArea = mEtReceiverArea.getText().toString();
            productName = mEtProductName.getText().toString();
            vehicleNo = mEtVehicleNo.getText().toString();

            // Each checked box appends its code, with a comma only before entries after the first.
            // If no box is checked, the result is an empty string, not null. Example: checking
            // loading and completed gives "100,300".
            StringBuilder statusBuilder = new StringBuilder();
            StringBuilder paymentBuilder = new StringBuilder();
            if (mCbForToBeConfirmed.isChecked()) {
                if (statusBuilder.length() > 0) {
                    statusBuilder.append(",");
                }
                statusBuilder.append("10");
            }
            if (mCbForLoading.isChecked()) {
                if (statusBuilder.length() > 0) {
                    statusBuilder.append(",");
                }
                statusBuilder.append("100");
            }
            if (mCbForUnloading.isChecked()) {
                if (statusBuilder.length() > 0) {
                    statusBuilder.append(",");
                }
                statusBuilder.append("200");
            }
            if (mCbCompleted.isChecked()) {
                if (statusBuilder.length() > 0) {
                    statusBuilder.append(",");
                }
                statusBuilder.append("300");
            }
            if (mCbRefuse.isChecked()) {
                if (statusBuilder.length() > 0) {
                    statusBuilder.append(",");
                }
                statusBuilder.append("500");
            }
            // Payment codes follow the order of the checks, not numeric order. With all four boxes
            // checked the string is "10,25,15,30"; with only paying and paid it is "15,30".
            if (mCbNotPay.isChecked()) {
                if (paymentBuilder.length() > 0) {
                    paymentBuilder.append(",");
                }
                paymentBuilder.append("10");
            }
            if (mCbPrepaid.isChecked()) {
                if (paymentBuilder.length() > 0) {
                    paymentBuilder.append(",");
                }
                paymentBuilder.append("25");
            }
            if (mCbPaying.isChecked()) {
                if (paymentBuilder.length() > 0) {
                    paymentBuilder.append(",");
                }
                paymentBuilder.append("15");
            }
            if (mCbPaid.isChecked()) {
                if (paymentBuilder.length() > 0) {
                    paymentBuilder.append(",");
                }
                paymentBuilder.append("30");
            }

            // A time that was never picked is sent as null, and one cleared by reset as an empty
            // string. The text and status extras are always non-null strings, possibly empty.
            ARouter.getInstance().build("/waybill/WaybillSearchResultActivity")
                    .withString("senderArea", senderArea)
                    .withString("receiverArea", receiverArea)
                    .withString("productName", productName)
                    .withString("vehicleNo", vehicleNo)
                    .withString("statusStr", statusBuilder.toString())
                    .withString("paymentStatusStr", paymentBuilder.toString())
                    .withString("dispatchStartTime", dispatchStartTime)
                    .withString("dispatchEndTime", dispatchEndTime)
                    .navigation();
        });
    }

    /**
     * Clears the stored filters, the four inputs, all nine boxes and both time labels.
     * startTimeDate and endTimeDate are left unchanged, so the pickers still reopen at the last
     * chosen times. Because startTime and endTime become empty, the next search skips the order
     * check until both times are picked again.
     */
    private void reset() {
        senderArea = "";
        receiverArea = "";
        productName = "";
        vehicleNo = "";
        dispatchStartTime = "";
        dispatchEndTime = "";

        mEtSenderArea.setText("");
        mEtReceiverArea.setText("");
        mEtProductName.setText("");
        mEtVehicleNo.setText("");

        mCbForToBeConfirmed.setChecked(false);
        mCbForLoading.setChecked(false);
        mCbForUnloading.setChecked(false);
        mCbCompleted.setChecked(false);
        mCbRefuse.setChecked(false);

        mCbNotPay.setChecked(false);
        mCbPrepaid.setChecked(false);
        mCbPaying.setChecked(false);
        mCbPaid.setChecked(false);
        dispatchStartTime = "";
        startTime = "";
        dispatchEndTime = "";
        endTime = "";
        mTvStartTime.setText("");
        mTvEndTime.setText("");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all of this screen's state lives in its own fields.
        return null;
    }
}
