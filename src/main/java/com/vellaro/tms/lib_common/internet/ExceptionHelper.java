/*
 * Maps low-level network exceptions to localized message strings. For unknown-host errors it
 * checks connectivity to tell an offline device from a host that cannot be reached. ErrorInfo uses
 * the result as its default message.
 */
package com.vellaro.tms.lib_common.internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.base.BaseApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ExceptionHelper {

    public static <T> String handleNetworkException(T throwable) {
        // -1 marks an exception type that matched no branch, and for it the method returns null.
        int stringId = -1;
        if (throwable instanceof UnknownHostException) {
            // An offline device gets network_error; an online device whose host did not resolve
            // gets notify_no_network.
            if (!isNetworkConnected(BaseApplication.getApplication())) {
                stringId = R.string.network_error;
            } else {
                stringId = R.string.notify_no_network;
            }
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException) {
            stringId = R.string.time_out_please_try_again_later;
        } else if (throwable instanceof ConnectException) {
            stringId = R.string.esky_service_exception;
        }

        return stringId == -1 ? null : BaseApplication.getApplication().getString(stringId);
    }

    /**
     * Returns false for a null context or when there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
