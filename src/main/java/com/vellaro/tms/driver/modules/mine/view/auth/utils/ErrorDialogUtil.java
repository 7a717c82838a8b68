/*
 * Shows a message in a non-cancelable alert dialog with a single confirm button whose handler does
 * nothing.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.utils;

import android.content.Context;
import android.text.TextUtils;

import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;

public class ErrorDialogUtil {
    public static void showErr(Context context,String msg){
        // A null or empty message shows no dialog at all.
        if (!TextUtils.isEmpty(msg)) {
            new HDAlertDialog(context).builder()
                    .setTitle("提示").setMsg(msg)
                    .setCancelable(false)
                    .setPositiveButton("确定", v -> {
                    })
                    .show();
        }
    }
}
