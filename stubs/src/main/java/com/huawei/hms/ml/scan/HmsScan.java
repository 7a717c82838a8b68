package com.huawei.hms.ml.scan;

/** Stand-in for HMS ScanKit's HmsScan (not served here): one decoded code. */
public class HmsScan {

    /** Any barcode format. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
