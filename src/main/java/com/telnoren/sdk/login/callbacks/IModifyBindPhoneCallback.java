/*
 * Callbacks reporting whether the user left or finished changing phone or mail.
 */
package com.telnoren.sdk.login.callbacks;

public interface IModifyBindPhoneCallback {
    void onUnModifyExit();//用户退出修改

    void onModifyMailSuccess(String mail);//用户修改邮箱成功

    void onModifySuccess(String phone);//用户修改手机成功
}
