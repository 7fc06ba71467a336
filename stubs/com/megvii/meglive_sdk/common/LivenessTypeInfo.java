/* Stand-in for the Megvii liveness SDK's LivenessTypeInfo: which liveness check the config asks for (1 still, 2 action, 3 colour) (not the real library). */
package com.megvii.meglive_sdk.common;

public class LivenessTypeInfo {
    public int livenessType;

    public LivenessTypeInfo(int livenessType) {
        this.livenessType = livenessType;
    }
}
