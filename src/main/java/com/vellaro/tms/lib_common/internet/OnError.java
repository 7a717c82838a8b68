/*
 * Lets an RxJava error callback receive an ErrorInfo: accept wraps each Throwable in ErrorInfo and
 * passes it to onError.
 */
package com.vellaro.tms.lib_common.internet;

import io.reactivex.functions.Consumer;

/**
 * 请求失败时会回调onError方法
 */
public interface OnError extends Consumer<Throwable> {
    void onError(ErrorInfo error) throws Exception;

    /**
     * 发生异常时会回调该方法，然后再转发到onError()方法
     */
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }
}
