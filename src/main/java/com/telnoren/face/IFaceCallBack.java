package com.telnoren.face;

/**
 * What the host app hears from a verification: success, failure (with the code of the step that
 * needs verifying again), cancel, an invalid session, and each submitted step; a step's method
 * returns true when the host handles what follows itself. Every method has a default, so a host
 * implements only what it needs.
 */
public interface IFaceCallBack {

    default void onSuccess() {
    }

    default void onFailed(int needVerifyCode) {
    }

    default void onCancel() {
    }

    default void onSessionIDInvalid() {
    }

    default boolean onSubmitIdDetail() {
        return false;
    }

    default boolean onSubmitBindPhone() {
        return false;
    }

    default boolean onSubmitIdCard() {
        return false;
    }

    default boolean onSubmitLive() {
        return false;
    }
}
