package com.telnoren.sdk.login.callbacks;

/** Result of the find-back-password page. */
public interface IFindBackPsdCallBack {
    void onUnFindBackExit();//用户退出找回密码

    void onFindBackSuccess();//用户找回密码成功
}
