/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not the real library: there is no WeChat on this machine, so isWXAppInstalled() is false and sendReq() sends nothing. */
package com.tencent.mm.opensdk;

/** Request/response types (BaseReq.getType / BaseResp.getType). */
public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;

    private ConstantsAPI() {
    }
}
