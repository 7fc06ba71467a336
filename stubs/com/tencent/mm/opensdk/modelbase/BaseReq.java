/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not the real library: there is no WeChat on this machine, so isWXAppInstalled() is false and sendReq() sends nothing. */
package com.tencent.mm.opensdk.modelbase;

/** A request the app sends to WeChat or WeChat sends to the app. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
