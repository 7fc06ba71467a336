/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx;

/** What the app's own reward ad hands back to the SDK's unlock flow. */
public class DJXRewardAdResult {
    private final boolean success;

    public DJXRewardAdResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
