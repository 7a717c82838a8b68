/*
 * Stateless OnError handler that sends each ErrorInfo to the static
 * MineInfoActivity._lambda$upLoadBase64$187, with no activity instance involved.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.internet.OnError$_CC;

public final class MineInfoUploadBase64ErrorHandler implements OnError {
    /**
     * Private constructor makes this the single instance; holding no state, it serves every
     * caller.
     */
    public static final MineInfoUploadBase64ErrorHandler INSTANCE = new MineInfoUploadBase64ErrorHandler();

    private MineInfoUploadBase64ErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        OnError$_CC.$default$accept(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // A throwable from the static method leaves unchanged via rethrow, since onError declares
        // no checked exceptions.
        try {
            MineInfoActivity._lambda$upLoadBase64$187(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to erased T has no effect, so the throwable keeps its original type.
        throw (T) thrown;
    }
}
