/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not the real library: there is no WeChat on this machine, so isWXAppInstalled() is false and sendReq() sends nothing. */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Opens a WeChat mini program. */
public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;
        public static final int MINIPROGRAM_TYPE_TEST = 1;
        public static final int MINIPROGRAM_TYPE_PREVIEW = 2;
        public static final int WX_MINIPROGRAM_TYPE_RELEASE = MINIPROGRAM_TYPE_RELEASE;
        public static final int WX_MINIPROGRAM_TYPE_TEST = MINIPROGRAM_TYPE_TEST;
        public static final int WX_MINIPROGRAM_TYPE_PREVIEW = MINIPROGRAM_TYPE_PREVIEW;

        public String userName;
        public String path;
        public int miniprogramType = MINIPROGRAM_TYPE_RELEASE;
        public String extData;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }
    }
}
