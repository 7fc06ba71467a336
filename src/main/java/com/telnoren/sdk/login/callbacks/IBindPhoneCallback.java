package com.telnoren.sdk.login.callbacks;

/** Result of the bind-phone page. */
public interface IBindPhoneCallback {
    void onUnBindExit();//用户退出绑定

    void onBindSuccess(String phone, String sessionId, String userId);//用户绑定成功
}
