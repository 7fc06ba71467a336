package com.telnoren.sdk.login.callbacks;

/** Result of an audit-and-modify call (avatar). */
public interface IModifyCallBack {
    void onModifySuccess();

    void onModifyFailed();
}
