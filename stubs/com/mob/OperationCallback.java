/* Stand-in for MobTech MobSDK (com.mob), not the real library: it only records the app key and the privacy-policy grant. */
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T result) {
    }

    public void onFailure(Throwable throwable) {
    }
}
