package com.telnoren.sdk.login.callbacks;

/** Result of logging out. */
public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutError(int code, String message);
}
