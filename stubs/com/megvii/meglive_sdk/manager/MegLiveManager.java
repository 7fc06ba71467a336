/* Stand-in for the Megvii liveness SDK's MegLiveManager: the liveness engine and its licence are not here, so preparing
 * reports a refused licence and a check never succeeds (success would be code 1000) (not the real library). */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import java.util.HashMap;

public class MegLiveManager {
    /** Reported instead of the success code 1000: the engine has no licence. */
    public static final int ERROR_LICENSE_REFUSED = -1;
    private static final String LICENSE_REFUSED = "liveness licence refused: no liveness engine is present";
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String bizToken;
    private int verticalDetectionType;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, String modelPath,
                          HashMap<String, Object> params, PreCallback callback) {
        this.bizToken = bizToken;
        main.post(() -> {
            callback.onPreStart();
            callback.onPreFinish(bizToken, ERROR_LICENSE_REFUSED, LICENSE_REFUSED);
        });
    }

    public void setVerticalDetectionType(int verticalDetectionType) {
        this.verticalDetectionType = verticalDetectionType;
    }

    public void startDetect(DetectCallback callback) {
        final String token = bizToken;
        main.post(() -> callback.onDetectFinish(token, ERROR_LICENSE_REFUSED, LICENSE_REFUSED, null));
    }
}
