/*
 * Handles a dialog's two buttons, each receiving the BaseDialog involved.
 */
package com.vellaro.tms.driver.callback;

import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

public interface OnListenerCallBack {
    void positiveButton(BaseDialog dialog);
    void negativeButton(BaseDialog dialog);
}
