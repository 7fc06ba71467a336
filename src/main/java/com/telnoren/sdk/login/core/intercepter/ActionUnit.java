package com.telnoren.sdk.login.core.intercepter;

/**
 * The action SimpleCall runs once every queued ValidUnit passes; cancel is called instead when a
 * check fails.
 */
public abstract class ActionUnit {

    public abstract void call();

    public void cancel(int code, String failureMsg) {
    }
}
