package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small centred notice with an image above a message and no buttons, e.g. a tick and
 * "设置成功". The screen closes it itself (dismiss) after a delay.
 */
public class HDImageMsgAlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private ImageView mImage;
    private TextView mMsg;

    public HDImageMsgAlertDialog(Context context) {
        mContext = context;
    }

    public HDImageMsgAlertDialog builder() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (20 * density);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth((int) (140 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        mImage = new ImageView(mContext);
        int size = (int) (40 * density);
        root.addView(mImage, new LinearLayout.LayoutParams(size, size));

        mMsg = new TextView(mContext);
        mMsg.setTextColor(Color.WHITE);
        mMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMsg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        root.addView(mMsg, lp);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return this;
    }

    public HDImageMsgAlertDialog setImg(int drawableRes) {
        mImage.setImageResource(drawableRes);
        return this;
    }

    public HDImageMsgAlertDialog setMsg(String msg) {
        mMsg.setText(msg);
        return this;
    }

    public HDImageMsgAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }
}
