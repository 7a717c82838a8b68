package com.huawei.hms.ml.scan;

/** Stand-in for HMS ScanKit's HmsScanAnalyzerOptions (not served here): how to decode a picture. */
public class HmsScanAnalyzerOptions {

    /** True for photos: decoding then tries harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    /** Builds the options. */
    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
