/* Stand-in for Tencent TBS-One's TBSOneCallback: result and progress of loading a component (not the real library). */
package com.tencent.tbs.one;

public abstract class TBSOneCallback<T> {

    public abstract void onCompleted(T result);

    public void onProgressChanged(int oldProgress, int newProgress) {
    }

    public void onError(int errorCode, String errorMessage) {
    }
}
