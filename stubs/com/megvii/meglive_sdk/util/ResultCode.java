/* Stand-in for the Megvii liveness SDK's ResultCode: result codes with their message (a %s message takes the faulty parameter) and detail; 1000 is success (not the real library). */
package com.megvii.meglive_sdk.util;

public enum ResultCode {
    LIVENESS_FINISH(1000, "LIVENESS_FINISH", "liveness finished"),
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER:%s", "illegal parameter"),
    REQUEST_FREQUENTLY(1002, "REQUEST_FREQUENTLY", "request too frequently"),
    MOBILE_PHONE_NOT_SUPPORT(1003, "MOBILE_PHONE_NOT_SUPPORT", "device not supported"),
    LOAD_LIB_FAILED(1004, "LOAD_LIB_FAILED", "native library not loaded"),
    FACE_INIT_FAIL(1005, "FACE_INIT_FAIL", "face detector init failed"),
    LIVENESS_UNKNOWN_ERROR(1006, "LIVENESS_UNKNOWN_ERROR", "unknown error");

    public final int code;
    public final String message;
    public final String detail;

    ResultCode(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
