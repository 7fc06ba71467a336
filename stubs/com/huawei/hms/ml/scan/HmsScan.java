/* Stand-in for Huawei HMS (com.huawei.hms), not the real library: there is no HMS Core here, so no push token is issued and the camera scan view delivers no result; bitmap decoding hands on to zxing. */
package com.huawei.hms.ml.scan;

/** One decoded code. */
public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
