package com.telnoren.sdk.login.core.callback;

/**
 * Callback of a login SDK call: onStart before the request, onEnd after it, then onSuccess with the
 * reply or onFailure with the error code and message. Every step is optional.
 */
public abstract class SimpleBaseCallBack<T> {

    public void onStart() {
    }

    public void onEnd() {
    }

    public void onSuccess(T response) {
    }

    public void onFailure(int errCode, String errMsg) {
    }
}
