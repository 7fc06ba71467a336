/* Stand-in for the Megvii liveness SDK's DetectCallbackWithFile: result of a liveness check with its local files (not the real library). */
package com.megvii.meglive_sdk.listener;

public interface DetectCallbackWithFile {

    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data, MegliveLocalFileInfo fileInfo);
}
