/*
 * Declares five jump targets, named task, shop, personal home, personal sever and sever, each with
 * a plain form and a form taking a WebJumpCallBack.
 */
package com.telnoren.platform.web;

public interface WebJumpProxy {
    void jumpTask(String str);
    void jumpTask(String str, WebJumpCallBack callBack);
    void jumpShop(String str);
    void jumpShop(String str,WebJumpCallBack callBack);
    void jumpPersonalHome();
    void jumpPersonalHome(WebJumpCallBack callBack);
    void jumpPersonalSever(String str);
    void jumpPersonalSever(String str,WebJumpCallBack callBack);
    void jumpSever(String str);
    /**
     * Only this callback form also takes a scheme and a web address.
     */
    void jumpSever(String str,String scheme,String webAddress,WebJumpCallBack callBack);
}
