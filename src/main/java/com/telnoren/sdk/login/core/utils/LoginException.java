package com.telnoren.sdk.login.core.utils;

/**
 * A login SDK failure reported to the crash log (code and message of the failed call).
 */
public class LoginException extends Exception {

    public LoginException(String message) {
        super(message);
    }
}
