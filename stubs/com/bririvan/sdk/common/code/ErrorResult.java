/* Stand-in for the DM ad platform SDK's ErrorResult: the platform's error codes (not the real library). */
package com.bririvan.sdk.common.code;

public class ErrorResult {
    public static final int FAILED = -1;

    public static int failed() {
        return FAILED;
    }
}
