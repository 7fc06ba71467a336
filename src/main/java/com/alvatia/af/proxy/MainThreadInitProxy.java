package com.alvatia.af.proxy;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.face.ZBJFace;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ZbjClickPageConfig;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.bundle_user.config.UserDataCacheConfig;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;

/**
 * What BaseApplication starts on the main thread: init right after the platform config (Config is
 * already loaded then), initDelay 500 ms later. Nothing here needs the user's agreement; the SDKs
 * that do are started by SDKInit from the launcher.
 */
public class MainThreadInitProxy {

    /** The IM app id; a placeholder like the other SDK ids of this tree. */
    private static final int IM_SDK_APP_ID = 0;

    /** Login SDK session length in seconds, the default of its own requests. */
    private static final int LOGIN_EXPIRE = 86_400;

    public static void init(Application application) {
        // Storage first: the user cache, the settings and the caches read from it on every screen.
        MMKV.initialize(application);
        ZbjDataCache.getInstance().init(application);
        // The cache keys carry Config.type, so they are set after Config.init.
        DataCacheConfig.init();
        UserDataCacheConfig.init();

        // Click statistics: page ids by activity class. The log itself starts once the OAID is
        // known (SDKInit.initClick).
        ZbjClickPageConfig.addPageConfig(ClickPageConfig.CLICK_PAGE_MAP);
        ZbjClickManager.getInstance().initPageMap(ClickPageConfig.CLICK_PAGE_MAP);
        ZbjClickManager.getInstance().setDebug(Config.DEBUG);

        // Login SDK: host of the chosen environment and the account settings from the manifest.
        LoginSDK.getInstance()
                .initHost(application, Config.DEBUG ? HostType.Test : HostType.Public)
                .initAcountConfig(application, 0, LOGIN_EXPIRE)
                .setDebug(Config.DEBUG);

        // Wallet SDK: an empty host lets the debug flag choose the test or production host.
        ZbjWallet.getInstance().init("", Config.DEBUG);
        // Face SDK: its permission prompts start with the app's name.
        ZBJFace.getInstance().setAppName(application.getString(R.string.app_name));
    }

    public static void initDelay(Application application) {
        // Chat UI kit: the login itself happens after the user signs in (ZbjImUtils.login).
        TUIKit.init(application, IM_SDK_APP_ID, TUIKitConfigs.getConfigs());
    }
}
