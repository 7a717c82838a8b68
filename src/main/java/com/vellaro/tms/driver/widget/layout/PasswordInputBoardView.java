/*
 * Shows an on-screen numeric keypad and turns each key press into an integer code for one
 * registered listener. Each constructor stores the context; the XML-based constructors also read
 * the decimal option. They then inflate the key layout into this view, look up every key and route
 * all key clicks except dismiss to onClick. onClick maps the clicked view's id to a code and
 * passes it to the listener. The dismiss key hides the board and makes the TextView bound through
 * the two-argument setter non-focusable.
 */
package com.vellaro.tms.driver.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;

public class PasswordInputBoardView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private OnKeyEventListener mKeyEventListener;
    TextView mTextView;

    /**
     * Set only from the isShowDecimal XML attribute. The one-argument constructor leaves it false,
     * so the spare key stays blank and never emits the decimal code.
     */
    private boolean isShowDecimal;
    ImageView mIvDismiss;
    TextView mTvNumber0;
    TextView mTvNumber1;
    TextView mTvNumber2;
    TextView mTvNumber3;
    TextView mTvNumber4;
    TextView mTvNumber5;
    TextView mTvNumber6;
    TextView mTvNumber7;
    TextView mTvNumber8;
    TextView mTvNumber9;
    TextView mTvEmpty;
    ImageView mIvDelete;
    SuperTextView mStvConfirm;

    public PasswordInputBoardView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PasswordInputBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The attribute has to be read before init(), because initView() uses isShowDecimal to
        // label the spare key. recycle() releases the TypedArray once the value has been copied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PasswordInputBoardView);
        isShowDecimal = typedArray.getBoolean(R.styleable.PasswordInputBoardView_isShowDecimal, false);
        typedArray.recycle();
        init();
    }

    public PasswordInputBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PasswordInputBoardView);
        isShowDecimal = typedArray.getBoolean(R.styleable.PasswordInputBoardView_isShowDecimal, false);
        typedArray.recycle();
        init();
    }

    /**
     * Inflating with this as root attaches the layout as children of this view, so the
     * findViewById calls in initView() can find the keys.
     */
    private void init() {
        inflate(mContext, R.layout.view_num_input_board, this);
        initView();
    }

    private void initView() {
        mIvDismiss = findViewById(R.id.iv_num_input_board_dismiss);
        mTvNumber0 = findViewById(R.id.tv_number_0);
        mTvNumber1 = findViewById(R.id.tv_number_1);
        mTvNumber2 = findViewById(R.id.tv_number_2);
        mTvNumber3 = findViewById(R.id.tv_number_3);
        mTvNumber4 = findViewById(R.id.tv_number_4);
        mTvNumber5 = findViewById(R.id.tv_number_5);
        mTvNumber6 = findViewById(R.id.tv_number_6);
        mTvNumber7 = findViewById(R.id.tv_number_7);
        mTvNumber8 = findViewById(R.id.tv_number_8);
        mTvNumber9 = findViewById(R.id.tv_number_9);
        mTvEmpty = findViewById(R.id.tv_empty);
        mIvDelete = findViewById(R.id.iv_delete);
        mStvConfirm = findViewById(R.id.stv_num_input_board_confirm);
        if (isShowDecimal) {
            mTvEmpty.setText(".");
        } else {
            mTvEmpty.setText("");
        }

        mTvNumber0.setOnClickListener(this);
        mTvNumber1.setOnClickListener(this);
        mTvNumber2.setOnClickListener(this);
        mTvNumber3.setOnClickListener(this);
        mTvNumber4.setOnClickListener(this);
        mTvNumber5.setOnClickListener(this);
        mTvNumber6.setOnClickListener(this);
        mTvNumber7.setOnClickListener(this);
        mTvNumber8.setOnClickListener(this);
        mTvNumber9.setOnClickListener(this);
        mTvEmpty.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mStvConfirm.setOnClickListener(this);
        // Dismiss does not go through onClick, so the listener is never told about it. It only
        // hides the board and clears focusability on the bound TextView, if one was given.
        mIvDismiss.setOnClickListener(view -> {
            setVisibility(GONE);
            if (mTextView != null) {
                mTextView.setFocusable(false);
            }
        });
    }

    /**
     * The confirm key is looked up in the constructor, so this can be called any time after
     * construction. GONE also removes the key's space from the layout.
     */
    public void setShowConfirm(boolean isShow) {
        mStvConfirm.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View view) {
        // Any click that matches no branch below keeps this default. That covers the confirm key,
        // and the spare key when decimals are off.
        int code = -2;
        if (view.getId() == R.id.tv_number_0) {
            code = 0;
        } else if (view.getId() == R.id.tv_number_1) {
            code = 1;
        } else if (view.getId() == R.id.tv_number_2) {
            code = 2;
        } else if (view.getId() == R.id.tv_number_3) {
            code = 3;
        } else if (view.getId() == R.id.tv_number_4) {
            code = 4;
        } else if (view.getId() == R.id.tv_number_5) {
            code = 5;
        } else if (view.getId() == R.id.tv_number_6) {
            code = 6;
        } else if (view.getId() == R.id.tv_number_7) {
            code = 7;
        } else if (view.getId() == R.id.tv_number_8) {
            code = 8;
        } else if (view.getId() == R.id.tv_number_9) {
            code = 9;
        } else if (view.getId() == R.id.tv_empty) {
            // With decimals disabled this branch leaves the code at -2, so tapping the blank key
            // still reaches the listener, but as a no-key event.
            if (isShowDecimal) {
                code = -3;
            }
        } else if (view.getId() == R.id.iv_delete) {
            code = -1;
        }
        // The listener is called on every routed click, including -2 events, so receivers must
        // ignore codes they do not handle.
        if (mKeyEventListener != null) {
            mKeyEventListener.onEvent(code);
        }
    }

    public OnKeyEventListener getKeyEventListener() {
        return mKeyEventListener;
    }

    public void setKeyEventListener(OnKeyEventListener keyEventListener) {
        mKeyEventListener = keyEventListener;
    }

    /**
     * Also binds the TextView that the dismiss handler turns non-focusable. The single-argument
     * setter leaves any earlier binding in place.
     */
    public void setKeyEventListener(TextView textView, OnKeyEventListener keyEventListener) {
        mKeyEventListener = keyEventListener;
        mTextView = textView;
    }

    public interface OnKeyEventListener {
        /**
         * -1 backspace
         * -2 no key (empty key, confirm)
         * 0~9 number
         * -3 decimal point
         *
         * @param code
         */
        void onEvent(int code);
    }

}
