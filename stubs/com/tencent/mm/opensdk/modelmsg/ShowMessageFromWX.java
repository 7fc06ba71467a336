/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not the real library: there is no WeChat on this machine, so isWXAppInstalled() is false and sendReq() sends nothing. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

import cn.sharesdk.wechat.utils.WXMediaMessage;

/** WeChat asks the app to show a message the app shared earlier. */
public final class ShowMessageFromWX {
    private ShowMessageFromWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public String lang;
        public String country;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
        }
    }
}
