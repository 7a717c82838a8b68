/*
 * Wraps one dialog that shows an animated GIF and an optional text label. The constructor builds
 * the dialog once. Each showDialog overload rewrites a shared buffer into the label, makes the
 * dialog non-cancelable and shows it, and removeDialog dismisses it.
 */
package com.vellaro.tms.lib_common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellaro.tms.lib_common.R;

public class ProgressLoading {

    private Dialog progressDialog;

    private Context mContext;


    /**
     * Reused for every label, so each show clears it before writing.
     */
    StringBuffer stringBuffer ;
    private SmartTextView textView;


    public ProgressLoading(Context mContext) {
        this.mContext = mContext;
        loadDialog();
    }

    /**
     * 加载帧进动画
     */
    private void loadDialog(){
        progressDialog = new Dialog(mContext,R.style.progress_dialog);
        progressDialog.setContentView(R.layout.progress_loading);
        textView = progressDialog.findViewById(R.id.tv_show_text);
        ImageView imageView = progressDialog.findViewById(R.id.iv_iamge);
        /*帧进动画（加载动画）*/

        Glide.with(mContext)
                .asGif()
                .load(R.drawable.loading_driver)
                .into(imageView);

        stringBuffer = new StringBuffer();
        // Touches outside the dialog never close it, and the showDialog overloads also turn off
        // back-key cancel.
        progressDialog.setCanceledOnTouchOutside(false);
    }


    public void showDialog(String text) {
        // Text must be non-null. Empty text keeps the previous label, and "Saving" becomes
        // "Saving...".
        if(!text.equals("")) {
            stringBuffer.setLength(0);
            stringBuffer.append(text);
            stringBuffer.append("...");
            textView.setText(stringBuffer);
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Shows whatever label was last set.
     */
    public void showDialog() {
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showDialog(String text, boolean isDismiss) {
        stringBuffer.setLength(0);
        // Empty text falls back to the default text. Other text is shown as given, without added
        // dots.
        if (text.isEmpty()) {
            stringBuffer.append("加载中...");
        } else {
            stringBuffer.append(text);
        }
        textView.setText(stringBuffer);
        textView.setVisibility(View.VISIBLE);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    public void removeDialog() {

        progressDialog.dismiss();
    }

}
