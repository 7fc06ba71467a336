/* Stand-in for the chat UI kit's (TUIKit) TUIKit entry: keeps the app context and configs and signs in and out through
 * the IM SDK stand-in (not the real library). */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static Context appContext;

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GeneralConfig generalConfig = configs.getGeneralConfig();
        if (generalConfig == null) {
            generalConfig = new GeneralConfig();
            configs.setGeneralConfig(generalConfig);
        }
        generalConfig.setSdkAppId(sdkAppId);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void login(final String userId, final String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                GeneralConfig generalConfig = getConfigs().getGeneralConfig();
                if (generalConfig == null) {
                    generalConfig = new GeneralConfig();
                    getConfigs().setGeneralConfig(generalConfig);
                }
                generalConfig.setUserId(userId);
                generalConfig.setUserSig(userSig);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                GeneralConfig generalConfig = getConfigs().getGeneralConfig();
                if (generalConfig != null) {
                    generalConfig.setUserId(null);
                    generalConfig.setUserSig(null);
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }
}
