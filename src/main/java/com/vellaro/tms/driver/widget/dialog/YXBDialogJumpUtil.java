/*
 * Static helpers that each build and immediately show a non-cancelable prompt on the given
 * context. The password and certification prompts route to another screen through RouteJumpUtil
 * when the positive button is tapped. The third helper shows a single button.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.content.Context;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.callback.OnListenerCallBack;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

import java.util.Objects;

public class YXBDialogJumpUtil {


    public static void jumpToSetPwd(Context context) {
        // The negative handler is empty, so only the positive button leads anywhere.
        HDAlertDialog alertDialog = new HDAlertDialog(context)
                .builder()
                .setMsg(context.getResources().getString(R.string.dialog_set_pay_pwd))
                .setCancelable(false)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("立即设置", v -> RouteJumpUtil.jumpToWalletSetPayPassword());
        alertDialog.show();
    }

    public static void jumpToCertification(Context context, Boolean isShowStep, String msg) {
        // requireNonNull throws NullPointerException for a null context before any dialog is
        // built.
        HDDialog.Builder hdDialog = new HDDialog.Builder(Objects.requireNonNull(context))
                .setMsg(msg)
                .setCancelable(false)
                .setPositive("前往认证")
                .setListener(new OnListenerCallBack() {
                    @Override
                    public void positiveButton(BaseDialog dialog) {
                        // Only isShowStep comes from the caller; the other three arguments are
                        // fixed.
                        RouteJumpUtil.jumpToRealNameAuth(true,true,false, isShowStep);
                    }

                    @Override
                    public void negativeButton(BaseDialog dialog) {

                    }
                });
        hdDialog.show();
    }

    public static void jumpToOneBtnTel(Context context, String tel, String btnText) {
        // The negative button is hidden and no listener is set, leaving one button labelled
        // btnText under the tel text shown as the message.
        HDDialog.Builder hdDialog = new HDDialog.Builder(Objects.requireNonNull(context))
                .setMsg(tel)
                .setCancelable(false)
                .setNegativeButtonGone()
                .setPositive(btnText);
        hdDialog.show();
    }
}
