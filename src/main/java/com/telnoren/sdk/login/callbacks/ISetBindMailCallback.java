/*
 * Callbacks for setting a bound mail: the user leaves, or succeeds with the address.
 */
package com.telnoren.sdk.login.callbacks;

public interface ISetBindMailCallback {
    void onUnSetExit();//用户退出设置

    void onSetSuccess(String mail);//用户设置邮箱成功
}
