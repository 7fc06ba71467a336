/* Stand-in for the Megvii liveness SDK's PreCallback: start and result of preparing a liveness check (not the real library). */
package com.megvii.meglive_sdk.listener;

public interface PreCallback {

    void onPreStart();

    void onPreFinish(String bizToken, int errorCode, String errorMessage);
}
