/*
 * Download callback: typed result on success, ErrorInfo on failure, and rxhttp Progress updates.
 */
package com.vellaro.tms.driver.callback;

import com.vellaro.tms.lib_common.internet.ErrorInfo;

import rxhttp.wrapper.entity.Progress;

public interface DownloadRequestListener<T> {
    void success(T t);
    void fail(ErrorInfo errorInfo);
    void progress(Progress progress);
}
