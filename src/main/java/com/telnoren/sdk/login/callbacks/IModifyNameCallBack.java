package com.telnoren.sdk.login.callbacks;

/** Result of the modify-nickname page. */
public interface IModifyNameCallBack {
    void onUnModifyExit();//用户退出修改

    void onModifySuccess(String brandName);//用户修改昵称成功
}
