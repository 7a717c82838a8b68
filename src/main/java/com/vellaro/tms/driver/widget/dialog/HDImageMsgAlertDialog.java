package com.vellaro.tms.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.vellaro.driver.databinding.HdViewAlertdialogBinding;

/**
 * A buttonless notice with an image above a message (e.g. a tick and "提交成功！"), on the same card
 * as {@link HDAlertDialog}. Built once with builder(); setImg/setMsg may change it before each
 * show(). The caller closes it with dismiss().
 */
public class HDImageMsgAlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private HdViewAlertdialogBinding mBinding;

    public HDImageMsgAlertDialog(Context context) {
        mContext = context;
    }

    public HDImageMsgAlertDialog builder() {
        mBinding = HdViewAlertdialogBinding.inflate(LayoutInflater.from(mContext));
        mDialog = HDAlertDialog.cardDialog(mContext, mBinding);
        mBinding.lLayoutBg.setGravity(Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public HDImageMsgAlertDialog setImg(int resId) {
        mBinding.ivDialogContent.setImageResource(resId);
        mBinding.ivDialogContent.setVisibility(View.VISIBLE);
        return this;
    }

    public HDImageMsgAlertDialog setMsg(String msg) {
        mBinding.txtMsg.setText(msg);
        mBinding.txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public HDImageMsgAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
