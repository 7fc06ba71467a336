/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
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
