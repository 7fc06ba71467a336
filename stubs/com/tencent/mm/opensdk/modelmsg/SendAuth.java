/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not the real library: there is no WeChat on this machine, so isWXAppInstalled() is false and sendReq() sends nothing. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat sign-in: the request asks for an authorization code, the response carries it. */
public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
        public String url;
        public String lang;
        public String country;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }
}
