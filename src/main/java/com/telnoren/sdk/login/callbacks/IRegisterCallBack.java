/*
 * Callbacks for a registration flow: leaving without registering, or success with ids.
 */
package com.telnoren.sdk.login.callbacks;

public interface IRegisterCallBack {
    void onUnRegisterExit();//用户未注册退出
    void onRegisterSuccess(String userUniqueId, String sessionId, String tag);//用户注册成功
}
