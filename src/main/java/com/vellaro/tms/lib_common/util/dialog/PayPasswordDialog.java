package com.vellaro.tms.lib_common.util.dialog;

import android.content.Context;
import android.view.View;

import com.vellaro.tms.driver.widget.layout.PasswordInputBoardView;
import com.vellaro.tms.driver.widget.view.ViewPassword;
import com.vellaro.tms.lib_common.R;

/**
 * Pay-password sheet: six masked digits typed on the app's number board. The sixth digit closes
 * the sheet and hands the password to the listener.
 */
public final class PayPasswordDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ViewPassword mPasswordView;
        private final PasswordInputBoardView mBoardView;
        private final View mCloseView;
        private final View mForgetView;
        private OnPayPassListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_pay_password);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mPasswordView = findViewById(R.id.vp_pay_password);
            mBoardView = findViewById(R.id.pibv_pay_password);
            mCloseView = findViewById(R.id.tv_pay_password_close);
            mForgetView = findViewById(R.id.tv_pay_password_forget);

            mBoardView.setShowConfirm(false);
            mBoardView.setKeyEventListener(code -> {
                if (code >= 0 && code <= 9) {
                    mPasswordView.appendPassword((char) ('0' + code));
                } else if (code == -1) {
                    mPasswordView.deletePassword();
                }
            });
            // The board can be folded away with its own button; tapping the boxes brings it back.
            mPasswordView.setOnClickListener(v -> mBoardView.setVisibility(View.VISIBLE));
            mPasswordView.setContentChangeListener(new ViewPassword.OnContentChangeListener() {
                @Override
                public void onChange(String content) {
                }

                @Override
                public void onComplete(String content) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onCompleted(getDialog(), content);
                    }
                }
            });
            setOnClickListener(mCloseView, mForgetView);
        }

        public Builder setListener(OnPayPassListener listener) {
            mListener = listener;
            return this;
        }

        /** Empties the digits typed so far, e.g. before showing the sheet again. */
        public void clearPwd() {
            mPasswordView.clearPassword();
        }

        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mCloseView) {
                mListener.onCancel(getDialog());
            } else if (view == mForgetView) {
                mListener.setNewPwd();
            }
        }
    }

    public interface OnPayPassListener {

        /** All six digits were typed. */
        void onCompleted(BaseDialog dialog, String password);

        /** The sheet was closed without a password. */
        void onCancel(BaseDialog dialog);

        /** The "forgot password" link was tapped. */
        void setNewPwd();
    }
}
