/* Stand-in for the DM ad platform SDK's PermissionConfig: what device data the app lets the SDK read (not the real library). */
package com.bririvan.sdk.common.config;

public abstract class PermissionConfig {
    public boolean isCanGetLocation() {
        return false;
    }

    public boolean isCanGetAndroidId() {
        return false;
    }

    public boolean isCanGetAppList() {
        return false;
    }
}
