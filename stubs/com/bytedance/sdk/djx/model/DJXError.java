/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.model;

import com.bytedance.sdk.djx.IDJXService;

public class DJXError {
    public static final int NOT_STARTED = -1;

    public int code;
    public String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** Reports that the SDK is not started (before DJXSdk.start). */
    public static void fail(IDJXService.IDJXCallback<?> callback) {
        if (callback != null) {
            callback.onError(new DJXError(NOT_STARTED, "drama SDK not started (stand-in: no drama service)"));
        }
    }

    @Override
    public String toString() {
        return "DJXError{code=" + code + ", msg='" + msg + "'}";
    }
}
