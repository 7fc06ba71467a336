/* Stand-in for the Megvii liveness SDK's ImageCallBack: receives a captured face image (not the real library). */
package com.megvii.meglive_sdk.listener;

public interface ImageCallBack {

    void onImageCallBack(String image);
}
