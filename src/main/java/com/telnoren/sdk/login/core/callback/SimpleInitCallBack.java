package com.telnoren.sdk.login.core.callback;

/**
 * Result of the SDK's initialisation check (server time and device id loaded).
 */
public abstract class SimpleInitCallBack {

    public void onSuccess() {
    }

    public void onFailure(int errCode, String errMsg) {
    }
}
