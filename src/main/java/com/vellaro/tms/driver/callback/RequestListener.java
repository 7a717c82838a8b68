/*
 * Generic request callback: typed result on success, ErrorInfo on failure.
 */
package com.vellaro.tms.driver.callback;

import com.vellaro.tms.lib_common.internet.ErrorInfo;

public interface RequestListener<R> {
    void success(R r);
    void failed(ErrorInfo error);
}
