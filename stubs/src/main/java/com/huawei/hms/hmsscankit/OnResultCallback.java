package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Stand-in for HMS ScanKit's OnResultCallback (not served here). */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
