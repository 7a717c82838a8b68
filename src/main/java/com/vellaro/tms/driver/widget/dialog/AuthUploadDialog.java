/*
 * Builds and shows a popup that offers two upload choices, taking a picture or choosing a photo,
 * plus a cancel row, under a caller-set title and image. The constructor only stores the context
 * and default display. builder() inflates the layout, finds the views and creates the Dialog, so
 * it has to run before any setter, show() or isShow(). Each setter returns this, so calls can be
 * chained ending in show().
 */
package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaro.tms.lib_common.R;

public class AuthUploadDialog {
    /**
     * Read once in the constructor and used only to size the dialog background.
     */
    private final Display display;
    private Dialog dialog;
    private LinearLayout mLlBg;
    private TextView mTvTitle,mTvTakePicker,mTvPhoto,mTvCancel;
    private ImageView mIv;
    private Context context;

    public AuthUploadDialog(Context context) {
        this.context = context;
        this.display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Each call inflates a new layout and replaces the dialog, dropping any title, image or
     * listeners set before.
     */
    public AuthUploadDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_auth_upload, null);

        mLlBg = view.findViewById(R.id.ll_auth_upload_dialog_bg);
        mTvTitle = view.findViewById(R.id.tv_auth_upload_dialog_title);
        mIv = view.findViewById(R.id.iv_auth_upload_dialog);
        mTvTakePicker = view.findViewById(R.id.tv_auth_upload_dialog_take_picker);
        mTvPhoto = view.findViewById(R.id.tv_auth_upload_dialog_photo);
        mTvCancel = view.findViewById(R.id.tv_auth_upload_dialog_cancel);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // Width is 85% of the display width, cut to an int: a 1080 px wide display gives 918 px.
        // Height wraps the content.
        mLlBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        // Cancel only closes the dialog and runs no caller code.
        mTvCancel.setOnClickListener(v -> dialog.dismiss());

        return this;
    }
    public AuthUploadDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }
    public AuthUploadDialog setImg(int img) {
        mIv.setImageResource(img);
        return this;
    }
    /**
     * The listener runs before the dismiss. With a null listener a tap does nothing and the dialog
     * stays open.
     */
    public AuthUploadDialog setOnClickTakePickerListener(final View.OnClickListener listener) {
        mTvTakePicker.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * Works like the take-picture row: it dismisses only after a non-null listener runs.
     */
    public AuthUploadDialog setOnClickPhotoListener(final View.OnClickListener listener) {
        mTvPhoto.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }
    public AuthUploadDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    public void show() {
        setLayout();
        dialog.show();
    }
    public boolean isShow() {
        return dialog.isShowing();
    }

    private void setLayout() {

    }
}
