/*
 * Builds a non-cancelable message dialog that slides in from the bottom, with positive and
 * negative buttons. The negative button dismisses it. The positive button only invokes the
 * clickDetail callback and leaves closing to that callback, so setClickDetail should be called
 * before the dialog is shown.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.util.dialog.AnimAction;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

/**
 * MessageDialog
 */
public class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<MessageDialog.Builder> {
        private final TextView mUpdateView;
        private final TextView mCloseView;
        private Context context;

        public Builder(Context context) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_message);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setCancelable(false);

            mUpdateView = findViewById(R.id.btn_pos);
            mCloseView = findViewById(R.id.btn_neg);
            setOnClickListener(R.id.btn_pos, R.id.btn_neg);
        }

        public Builder setClickDetail(clickDetail listener){
            this.clickDetail=listener;
            return this;
        }


        public interface clickDetail{
            void onClickDetail();
        }
        private clickDetail clickDetail;

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                dismiss();
            } else if (v == mUpdateView) {
               // The dialog stays open here; the callback has to dismiss it if needed.
               clickDetail.onClickDetail();
            }
        }





    }


}
