/*
 * Logout callback that calls the activity's logout on success and on error alike, ignoring the
 * error code and message.
 */
package com.alvatia.bundle_basic.web;

import com.telnoren.sdk.login.callbacks.ILogoutCallback;

class LocalLogoutCallback implements ILogoutCallback {

    final BaseBridgeWebActivity activity;

    LocalLogoutCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogoutSuccess() {
        activity.logout();
    }

    @Override
    public void onLogoutError(int code, String message) {
        activity.logout();
    }
}
