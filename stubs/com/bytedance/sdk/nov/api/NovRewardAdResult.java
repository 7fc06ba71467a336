/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api;

/** What the app's own reward ad hands back to the SDK's unlock flow. */
public class NovRewardAdResult {
    private final boolean success;

    public NovRewardAdResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
