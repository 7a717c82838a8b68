/*
 * Builds a centred yes/no prompt on the shared BaseDialog builder. The constructor inflates the
 * alert card, hides its image and second message, labels both buttons and sends their taps to
 * onClick. The setters then change the message, the confirm label, whether the cancel button is
 * shown, and the listener. onClick closes the dialog first and only then calls positiveButton or
 * negativeButton, passing the dialog.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaro.driver.databinding.HdViewAlertdialogBinding;
import com.vellaro.tms.driver.callback.OnListenerCallBack;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

/**
 * Centred prompt with a message and a cancel / confirm pair of buttons. Either button closes the
 * dialog and then tells the {@link OnListenerCallBack}, if one is set.
 */
public final class HDDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final HdViewAlertdialogBinding mBinding;
        private OnListenerCallBack mListener;

        public Builder(Context context) {
            super(context);
            mBinding = HdViewAlertdialogBinding.inflate(LayoutInflater.from(context));
            // The card is 85% of the screen's pixel width: a 1080 px screen gives (int) 918.0 =
            // 918 px, and the height wraps the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            // The binding was inflated without a parent, so the root has no layout params from its
            // XML; setting them here fixes the card's size.
            mBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mBinding.txtTitle.setText("提示");
            mBinding.ivDialogContent.setVisibility(View.GONE);
            mBinding.txtMsgContent.setVisibility(View.GONE);
            mBinding.btnNeg.setText("取消");
            mBinding.btnPos.setText("确定");
            // Registers both buttons with the base builder, so their taps arrive at onClick below.
            setOnClickListener(mBinding.btnNeg, mBinding.btnPos);
        }

        public Builder setMsg(String msg) {
            mBinding.txtMsg.setText(msg);
            return this;
        }

        /** Text of the confirm button. */
        public Builder setPositive(String text) {
            mBinding.btnPos.setText(text);
            return this;
        }

        /** Leaves the confirm button alone in the dialog. */
        public Builder setNegativeButtonGone() {
            mBinding.btnNeg.setVisibility(View.GONE);
            // imgLine is hidden with the cancel button, so only the confirm button is left.
            mBinding.imgLine.setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListenerCallBack listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog closes on every tap, with or without a listener, so the callback receives
            // a dialog that is already dismissed.
            dismiss();
            if (mListener == null) {
                return;
            }
            // Matches by view identity against the two bound buttons; a tap from any other view
            // only closes the dialog.
            if (view == mBinding.btnPos) {
                mListener.positiveButton(getDialog());
            } else if (view == mBinding.btnNeg) {
                mListener.negativeButton(getDialog());
            }
        }
    }
}
