/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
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
