package com.vellaro.tms.lib_common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.vellaro.tms.lib_common.base.BaseApplication;

/**
 * Shows short toasts from any thread; they are always shown on the main thread. Empty messages are
 * not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    private static void show(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getApplication(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getApplication(), message, Toast.LENGTH_SHORT).show());
        }
    }
}
