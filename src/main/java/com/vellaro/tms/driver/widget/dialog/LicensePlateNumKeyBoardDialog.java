/*
 * Collects a vehicle plate number one character per box, typed on a custom keyboard inside a
 * bottom-anchored dialog. Each key from LicensePlateNumKeyBoardView goes through setView. setView
 * moves the shared cursor plateNumIndex and calls setPlateNum to write or clear boxes and move the
 * highlighted border. Confirm is enabled only once every box is filled. The EV checkbox adds an
 * eighth box by raising plateNumIndexMax from 6 to 7. setContent replays a stored plate through
 * the same key path, and confirm passes the joined box texts to OnClickConfirmListener.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.widget.layout.LicensePlateNumKeyBoardView;

public class LicensePlateNumKeyBoardDialog extends Dialog {
    /**
     * The eight character boxes in order; mStv8 sits inside mLl8, which is visible only while the
     * EV checkbox is checked.
     */
    private SuperTextView mStv1,mStv2,mStv3,mStv4,mStv5,mStv6,mStv7,mStv8;
    private LinearLayout mLl8;
    private CheckBox mCbEv;
    private ImageView mIvCancel;
    private TextView mTvConfirm;
    private LicensePlateNumKeyBoardView kbv;
    private OnClickConfirmListener mListener;

    private boolean isEv = false;
    /**
     * Index of the next box to fill, from 0 up to plateNumIndexMax + 1; the top value means every
     * box is filled.
     */
    private int plateNumIndex = 0;
    /**
     * Index of the last box: 6 for seven boxes, 7 for eight in EV mode.
     */
    private int plateNumIndexMax = 6;
    private final String CLEAR = "clear";//清空车牌号码监听

    public LicensePlateNumKeyBoardDialog(final Activity context) {
        super(context, R.style.dialog);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_license_plate_num_key_board);

        mIvCancel = findViewById(R.id.iv_dialog_license_plate_num_cancel);
        mTvConfirm = findViewById(R.id.tv_dialog_license_plate_num_confirm);
        mStv1 = findViewById(R.id.stv_dialog_license_plate_num_1);
        mStv2 = findViewById(R.id.stv_dialog_license_plate_num_2);
        mStv3 = findViewById(R.id.stv_dialog_license_plate_num_3);
        mStv4 = findViewById(R.id.stv_dialog_license_plate_num_4);
        mStv5 = findViewById(R.id.stv_dialog_license_plate_num_5);
        mStv6 = findViewById(R.id.stv_dialog_license_plate_num_6);
        mStv7 = findViewById(R.id.stv_dialog_license_plate_num_7);
        mLl8 = findViewById(R.id.ll_dialog_license_plate_num_8);
        mStv8 = findViewById(R.id.stv_dialog_license_plate_num_8);
        mCbEv = findViewById(R.id.cb_dialog_license_plate_num_ev);
        kbv = findViewById(R.id.kbv_dialog_license_plate_num);

        // Starts with box 1 highlighted and confirm drawn in the disabled color.
        mStv1.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
        mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.white07));
        initClick();

        // This must come after initClick, because attaching a click listener makes a view
        // clickable again; confirm stays inert until the plate is complete.
        mTvConfirm.setClickable(false);
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.mListener = listener;
    }

    private void initClick() {
        mIvCancel.setOnClickListener(view -> {
            // Clearing before dismiss means the next show starts from an empty plate and keyboard
            // layout 0.
            setView(CLEAR);
            dismiss();
        });

        mTvConfirm.setOnClickListener(view -> {
            // Boxes keep their text on confirm, so reopening shows the confirmed plate.
            dismiss();
            if (mListener != null) {
                mListener.onConfirm(getPlateNum());
            }
        });
        mCbEv.setOnCheckedChangeListener((compoundButton, check) -> {
            isEv = check;
            mLl8.setVisibility(isEv ? View.VISIBLE : View.GONE);
            // Unchecking with all eight boxes filled (index 8) clamps the cursor to 7, so a full
            // seven-character plate stays confirmable. Checking with seven filled (index 7) leaves
            // 7 not above the new max of 7, so confirm turns off until an eighth character is
            // typed.
            plateNumIndexMax = isEv ? 7 : 6;
            if(plateNumIndex > plateNumIndexMax + 1){
                plateNumIndex = plateNumIndexMax + 1;
            }

            if(plateNumIndex > plateNumIndexMax){
                mTvConfirm.setClickable(true);
                mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.main_color));
            }else {
                mTvConfirm.setClickable(false);
                mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.white07));
            }

            // The hidden eighth box is emptied so that getPlateNum returns at most seven
            // characters.
            if(!isEv) {
                mStv8.setText("");
            }
        });

        kbv.setKeyEventListener(keyBoard -> {
            // Empty key strings are dropped; otherwise setView would write "" into a box and still
            // advance the cursor.
            if(!TextUtils.isEmpty(keyBoard)) {
                setView(keyBoard);
            }
        });
    }

    private void setView(String keyBoard) {
        // The cursor steps back first, so setPlateNum empties the box just filled and every later
        // one. Example: index 3 becomes 2, boxes 3 to 8 are cleared and box 3 is highlighted. At 0
        // the cursor stays at 0 and box 1 is cleared.
        if(TextUtils.equals("del",keyBoard)){//删除操作
            plateNumIndex--;
            if(plateNumIndex < 0) {
                plateNumIndex = 0;
            }
            setPlateNum("");
        }else if(TextUtils.equals(CLEAR,keyBoard)){//清空车牌号码输入框
            plateNumIndex = 0;
            setPlateNum("");
        }else{
            // Such a key returns before any state changes, so confirm and the keyboard layout stay
            // as they were.
            if(plateNumIndex > 0 && keyBoard.matches("[\u4E00-\u9FA5]+")) {//非首个字符不给输入汉字
                return;
            }
            // Writes at the cursor, then advances it. When the plate is full the key lands at
            // index max + 1. Without EV, case 7 only highlights box 8; with EV there is no case 8.
            // Either way the key adds no text and the cursor stays put.
            setPlateNum(keyBoard);
            plateNumIndex++;
            if (plateNumIndex > plateNumIndexMax){
                plateNumIndex = plateNumIndexMax + 1;
            }
        }

        if(plateNumIndex > plateNumIndexMax){//车牌号码已全部输入完
            mTvConfirm.setClickable(true);
            mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.main_color));
        }else {
            mTvConfirm.setClickable(false);
            mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.white07));
        }
        // Keyboard layout 0 is used for the first box, 1 for the second and 2 for every later box.
        if(plateNumIndex == 0) {
            kbv.setKeyBoardView(0);
        }else if (plateNumIndex == 1) {
            kbv.setKeyBoardView(1);
        }else {
            kbv.setKeyBoardView(2);
        }
    }

    /**
     * Redraws around the box at plateNumIndex. All borders are reset, that box gets value and
     * every later box is emptied. A non-empty value highlights the following box, since the caller
     * advances the cursor next; an empty value highlights the box itself. Example: index 2 with
     * "A" sets box 3 to "A", clears boxes 4 to 8 and highlights box 4.
     */
    private void setPlateNum(String value) {
        mStv1.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv2.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv3.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv4.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv5.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv6.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv7.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        mStv8.setStrokeColor(getContext().getResources().getColor(R.color.black05));
        switch (plateNumIndex) {
            case 0:
                if(!TextUtils.isEmpty(value)) {
                    mStv2.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv1.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv1.setText(value);
                mStv2.setText("");
                mStv3.setText("");
                mStv4.setText("");
                mStv5.setText("");
                mStv6.setText("");
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 1:
                if(!TextUtils.isEmpty(value)) {
                    mStv3.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv2.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv2.setText(value);
                mStv3.setText("");
                mStv4.setText("");
                mStv5.setText("");
                mStv6.setText("");
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 2:
                if(!TextUtils.isEmpty(value)) {
                    mStv4.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv3.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv3.setText(value);
                mStv4.setText("");
                mStv5.setText("");
                mStv6.setText("");
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 3:
                if(!TextUtils.isEmpty(value)) {
                    mStv5.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv4.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv4.setText(value);
                mStv5.setText("");
                mStv6.setText("");
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 4:
                if(!TextUtils.isEmpty(value)) {
                    mStv6.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv5.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv5.setText(value);
                mStv6.setText("");
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 5:
                if(!TextUtils.isEmpty(value)) {
                    mStv7.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv6.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv6.setText(value);
                mStv7.setText("");
                mStv8.setText("");
                break;
            case 6:
                if(!TextUtils.isEmpty(value)) {
                    mStv8.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }else {
                    mStv7.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                mStv7.setText(value);
                mStv8.setText("");
                break;
            // Index 7 is the eighth box in EV mode, or the filled state without EV; in that second
            // case no text is written and box 8 only gets the highlight.
            case 7:
                if(TextUtils.isEmpty(value)){
                    mStv8.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                if(mCbEv.isChecked()) {
                    mStv8.setText(value);
                }else {
                    mStv8.setStrokeColor(getContext().getResources().getColor(R.color.main_color));
                }
                break;
        }
    }

    /**
     * Joins the boxes in order after trimming; empty boxes add nothing, so a partial plate yields
     * a shorter string.
     */
    private String getPlateNum() {
        return mStv1.getText().toString().trim()+mStv2.getText().toString().trim()+mStv3.getText().toString().trim()
                +mStv4.getText().toString().trim()+mStv5.getText().toString().trim()+mStv6.getText().toString().trim()
                +mStv7.getText().toString().trim()+mStv8.getText().toString().trim();
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(): the dialog sits at the bottom, full
        // width, with height wrapping its content and no decor padding, so it spans edge to edge.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(params);
    }

    /**
     * content must be non-null. More than seven characters turns EV mode on before typing, and
     * each character then passes through setView as a key, so the same rules apply. CJK characters
     * after the first are skipped and characters beyond the last box are dropped. Example: an
     * eight-character string checks EV, fills boxes 1 to 8 and leaves confirm enabled.
     */
    public void setContent(String content) {
        setView(CLEAR);
        mCbEv.setChecked(content.length() > 7);
        for (int i = 0; i < content.length(); i++) {
            setView(String.valueOf(content.charAt(i)));
        }
    }

    /**
     * Receives the joined plate text after the dialog has already been dismissed.
     */
    public interface OnClickConfirmListener {
        void onConfirm(String carNumberContent);
    }
}
