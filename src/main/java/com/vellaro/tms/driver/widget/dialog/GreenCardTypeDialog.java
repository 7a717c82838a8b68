/*
 * Bottom dialog offering two mutually exclusive fuel-card choices, diesel and LNG, each a
 * clickable row wrapping a CheckBox. A row click toggles its box; each box's change listener
 * clears the other box and, when its own box becomes checked, builds an OilCardTypeBean and passes
 * it to the registered OnSelectListener. The close icon dismisses the dialog and then calls
 * onCancel. Selecting does not dismiss the dialog, so the listener decides when to close it;
 * clearChecked and setCheckStatus reset both boxes without firing onSelect.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.OilCardTypeBean;

/**
 * 加油卡列表弹窗
 */
public class GreenCardTypeDialog extends Dialog {
    /**
     * Key carried in the bean when the diesel box is checked, paired with code 10; LNG_TO_USER is
     * paired with code 20.
     */
    public static final String DIESEL_OIL_TO_USER = "dieselOilToUser";
    public static final String LNG_TO_USER = "lngToUser";
    /**
     * 控件
     */
    private ImageView mIvCancel;
    private TextView mTvTitle;

    private LinearLayout mLlLng;
    private CheckBox mCbLng;

    private LinearLayout mLlDiesel;
    private CheckBox mCbDiesel;
    private TextView mTvExplain1;
    /**
     * 监听
     */
    private OnSelectListener mListener;

    /**
     * The context must be an Activity because it is cast for setOwnerActivity; any other Context
     * throws ClassCastException.
     */
    public GreenCardTypeDialog(Context context) {
        super(context, R.style.dialog);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_green_card_type);

        mIvCancel = findViewById(R.id.iv_dialog_green_card_type_cancel);
        mTvTitle = findViewById(R.id.tv_green_card_type_dialog_title);
        mLlDiesel = findViewById(R.id.ll_dialog_green_card_type_diesel);
        mCbDiesel = findViewById(R.id.cb_dialog_green_card_type_diesel);
        mLlLng = findViewById(R.id.ll_dialog_green_card_type_lng);
        mCbLng = findViewById(R.id.cb_dialog_green_card_type_lng);
        mTvExplain1 = findViewById(R.id.tv_green_card_type_dialog_explain1);

        // Dismisses before notifying, so onCancel runs with the dialog already closing; with no
        // listener set, the icon only dismisses.
        mIvCancel.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        // Tapping anywhere on the row flips the box, which then goes through the box's change
        // listener below.
        mLlDiesel.setOnClickListener(view -> mCbDiesel.setChecked(!mCbDiesel.isChecked()));
        mCbDiesel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Clearing the LNG box fires its listener, which sets this box to false;
            // CompoundButton does not re-notify while this listener is still broadcasting, so the
            // next statement quietly restores this box to the requested state.
            mCbLng.setChecked(false);
            mCbDiesel.setChecked(isChecked);
            // Only a change to checked reports a selection; unchecks, including those caused by
            // clearing, send nothing.
            if (isChecked && mListener != null) {
                OilCardTypeBean bean = new OilCardTypeBean(10, DIESEL_OIL_TO_USER, "柴油卡");
                mListener.onSelect(this, bean);
            }
        });
        mLlLng.setOnClickListener(view -> mCbLng.setChecked(!mCbLng.isChecked()));
        // Mirrors the diesel listener: checking LNG while diesel is checked ends with LNG true,
        // diesel false, and one onSelect carrying code 20 and LNG_TO_USER.
        mCbLng.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mCbDiesel.setChecked(false);
            mCbLng.setChecked(isChecked);
            if (isChecked && mListener != null) {
                OilCardTypeBean bean = new OilCardTypeBean(20, LNG_TO_USER, "LNG卡");
                mListener.onSelect(this, bean);
            }
        });
    }

    /**
     * Each setChecked(false) that changes a box fires its listener with false, so no onSelect is
     * sent.
     */
    public void clearChecked(){
        mCbDiesel.setChecked(false);
        mCbLng.setChecked(false);
    }
    /**
     * Returns this so the call can be chained with setOnSelectListener.
     */
    public GreenCardTypeDialog setCanceledOutside(boolean canceledOutside) {
        super.setCanceledOnTouchOutside(canceledOutside);
        return this;
    }


    public GreenCardTypeDialog setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 设置选中状态
     */
    public void setCheckStatus(){
        mCbLng.setChecked(false);
        mCbDiesel.setChecked(false);
    }

    @Override
    public void show() {
        // Attributes are applied after super.show(), pinning the dialog to the bottom at full
        // width; zero decor padding removes the default inset so it spans edge to edge.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    public interface OnSelectListener {
        /**
         * 选择后的回调接口
         *
         * @param dialog 弹窗类对象
         */
        void onSelect(GreenCardTypeDialog dialog, OilCardTypeBean bean);

        /**
         * 点击取消按钮的回调接口（可以不重写）
         */
        default void onCancel() {

        }
    }

}
