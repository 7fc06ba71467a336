package com.telnoren.sdk.login.callbacks;

/** Result of the set-bound-phone page. */
public interface ISetBindPhoneCallback {
    void onUnSetExit();//用户退出设置

    void onSetSuccess(String phone);//用户设置绑定手机成功
}
