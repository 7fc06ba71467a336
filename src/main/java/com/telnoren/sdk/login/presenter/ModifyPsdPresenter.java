/*
 * Password operations: change with the old password, or recover or set one with a phone number and
 * SMS code, each taking two password entries.
 */
package com.telnoren.sdk.login.presenter;

public interface ModifyPsdPresenter {
    void p_modifyPassword(String oldPassword, String psdOne, String psdTwo);
    void p_findBackPassword(String phone, String verifyCode, String psdOne, String psdTwo);
    void p_doModifyPassword(String phone, String verifyCode, String psdOne, String psdTwo);

}
