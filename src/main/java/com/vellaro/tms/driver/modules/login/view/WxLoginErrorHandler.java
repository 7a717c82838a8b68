/*
 * Forwards error callbacks to LoginActivity's _lambda$goWxLogin$30$LoginActivity and rethrows
 * anything it throws as an unchecked exception.
 */
package com.vellaro.tms.driver.modules.login.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;

public final class WxLoginErrorHandler implements OnError {
    public final LoginActivity activity;

    public WxLoginErrorHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            this.activity._lambda$goWxLogin$30$LoginActivity(errorInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
