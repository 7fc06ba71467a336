/* Stand-in for the Megvii liveness SDK's MirrorImageCallBack: receives a mirrored face image (not the real library). */
package com.megvii.meglive_sdk.listener;

public interface MirrorImageCallBack {

    void onMirrorImageCallBack(String image);
}
