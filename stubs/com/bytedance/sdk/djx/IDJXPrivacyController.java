/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it is never started here, has no dramas and hands out no widgets; requests report an error through the callbacks. */
package com.bytedance.sdk.djx;

/** Privacy switches the app hands to the SDK; the defaults allow nothing. */
public abstract class IDJXPrivacyController {
    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseOperatorInfo() {
        return false;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public boolean isCanUseOAID() {
        return false;
    }

    public boolean isOnlyICPNumber() {
        return false;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
