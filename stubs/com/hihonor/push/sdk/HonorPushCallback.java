/* Stand-in for the Honor push SDK (com.hihonor.push.sdk), not the real library: there is no Honor push service here, so token requests fail through the callback and no message arrives. */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
