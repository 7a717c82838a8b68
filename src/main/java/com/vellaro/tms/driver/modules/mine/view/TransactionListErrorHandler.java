/*
 * Forwards each ErrorInfo from OnError to a TransactionListActivity, together with a string fixed
 * when the handler is built, through _lambda$getTransactionList$261$TransactionListActivity.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.internet.OnError$_CC;

public final class TransactionListErrorHandler implements OnError {
    public final TransactionListActivity activity;
    /**
     * Stored at construction and passed unchanged as the first argument of every call, so each
     * handler keeps the string it was given even if the caller's own value changes later.
     */
    public final String value;

    public TransactionListErrorHandler(TransactionListActivity transactionListActivity, String str) {
        this.activity = transactionListActivity;
        this.value = str;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        OnError$_CC.$default$accept(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        try {
            // Argument order matters: the stored string comes first and the ErrorInfo second, and
            // any throwable propagates unchanged through rethrow.
            this.activity._lambda$getTransactionList$261$TransactionListActivity(this.value, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown.
        throw (T) thrown;
    }
}
