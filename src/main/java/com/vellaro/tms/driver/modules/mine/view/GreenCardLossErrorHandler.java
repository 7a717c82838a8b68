/*
 * Passes OnError failures to one GreenCardReportLossActivity, calling
 * _lambda$lossCardOrReportLossCard$161$GreenCardReportLossActivity with each ErrorInfo.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.internet.OnError$_CC;

public final class GreenCardLossErrorHandler implements OnError {
    /**
     * Assigned once by the constructor; every onError call targets this instance.
     */
    public final GreenCardReportLossActivity activity;

    public GreenCardLossErrorHandler(GreenCardReportLossActivity greenCardReportLossActivity) {
        this.activity = greenCardReportLossActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        OnError$_CC.$default$accept(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // A checked exception from the activity cannot be declared here, so it is caught and
        // thrown again unchanged by rethrow.
        try {
            this.activity._lambda$lossCardOrReportLossCard$161$GreenCardReportLossActivity(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so this always throws and never returns a value.
        throw (T) thrown;
    }
}
