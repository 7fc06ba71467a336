/* Stand-in for the Megvii liveness SDK's DetectCallback: result of a liveness check (not the real library). */
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {

    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data);
}
