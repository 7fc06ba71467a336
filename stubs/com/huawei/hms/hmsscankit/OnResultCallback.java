/* Stand-in for Huawei HMS (com.huawei.hms), not the real library: there is no HMS Core here, so no push token is issued and the camera scan view delivers no result; bitmap decoding hands on to zxing. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
