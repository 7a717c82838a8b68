/*
 * Forwards OnError failures to one RefuelPayCodeActivity, calling
 * _lambda$checkMyAccount$226$RefuelPayCodeActivity with each ErrorInfo it receives.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.internet.OnError$_CC;

public final class RefuelCheckMyAccountErrorHandler implements OnError {
    /**
     * Set once in the constructor; every error from this handler reaches this activity.
     */
    public final RefuelPayCodeActivity activity;

    public RefuelCheckMyAccountErrorHandler(RefuelPayCodeActivity refuelPayCodeActivity) {
        this.activity = refuelPayCodeActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Delegates to the static helper OnError$_CC.$default$accept with this handler and the
        // throwable.
        OnError$_CC.$default$accept(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Exceptions from the activity propagate as the same objects, unwrapped, through rethrow.
        try {
            this.activity._lambda$checkMyAccount$226$RefuelPayCodeActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
