/*
 * Stateless OnError handler that passes each ErrorInfo to the static method
 * MineFragment._lambda$checkOilAccount$79, so no fragment reference is held.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.internet.OnError$_CC;

public final class MineFragmentCheckOilAccountErrorHandler implements OnError {
    /**
     * Only instance, because the constructor is private; with no fields it can be shared by all
     * callers.
     */
    public static final MineFragmentCheckOilAccountErrorHandler INSTANCE = new MineFragmentCheckOilAccountErrorHandler();

    private MineFragmentCheckOilAccountErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        OnError$_CC.$default$accept(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Anything the static call throws, checked or not, is thrown again unchanged through
        // rethrow.
        try {
            MineFragment._lambda$checkOilAccount$79(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates and nothing is
        // returned.
        throw (T) thrown;
    }
}
