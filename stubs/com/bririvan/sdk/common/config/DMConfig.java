/* Stand-in for the DM ad platform SDK's DMConfig: the settings the SDK starts with (not the real library). */
package com.bririvan.sdk.common.config;

public class DMConfig {
    private PermissionConfig permission;

    public DMConfig setPermission(PermissionConfig permission) {
        this.permission = permission;
        return this;
    }

    public PermissionConfig getPermission() {
        return permission;
    }
}
