package com.telnoren.face.callback;

/**
 * Result of a proxy call: success with the call's target (which request it was) and result, or
 * failure with the target and a message.
 */
public interface IProxyBaseCallBack<T> {

    void onSuccess(int target, T result);

    void onFail(int target, String msg);
}
