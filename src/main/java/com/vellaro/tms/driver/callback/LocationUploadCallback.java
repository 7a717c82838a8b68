/*
 * Callback that hands a Baidu BDLocation fix to the implementer.
 */
package com.vellaro.tms.driver.callback;

import com.baidu.location.BDLocation;

public interface LocationUploadCallback {
    public void callback(BDLocation location);
}
