package com.telnoren.sdk.login.callbacks;

/** Result of the modify-password page. */
public interface IModifyPsdCallBack {
    void onUnModifyExit();//用户退出修改

    void onModifySuccess();//用户修改密码成功
}
