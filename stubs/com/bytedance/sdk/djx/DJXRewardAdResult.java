/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it is never started here, has no dramas and hands out no widgets; requests report an error through the callbacks. */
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
