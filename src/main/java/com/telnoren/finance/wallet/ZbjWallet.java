/*
 * Entry point for the wallet as a lazily created single instance that registers the bundle table
 * when it is first built. It takes server settings through init and stores the caller's identity
 * values through initWallet or useWallet, and useWallet also opens the wallet bundle. Stored
 * values are read back through the getters. A failure while decoding the user key goes to the
 * callback set through setCallBack.
 */
package com.telnoren.finance.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.face.ZBJFace;
import com.telnoren.finance.wallet.base.ZbjBundleManager;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.config.BundleConfig;
import com.telnoren.finance.wallet.http.BuyerConfig;
import com.telnoren.finance.wallet.http.HttpConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ZbjWallet implements ZbjWalletAction {


    private String appId = null;
    private String faceBuneissId = null;
    private String userkey = null;
    private String userId = null;
    private String fdpCode = null;
    private String dk;
    private String token;

    private String color = null;

    private static ZbjWalletAction wallet = null;
    /**
     * The default callback does nothing, so errors reported before setCallBack is called are
     * dropped.
     */
    private IWalletCallBack callBack = new IWalletCallBack<Object>() {
        @Override
        public void callback(int action, String message, Object extra) {

        }

        @Override
        public void callbackClose(int action, String message, Object extra) {

        }
    };

    private ZbjWallet() {
        initAllBundle();
    }

    /**
     * Creates the instance on the first call, and building it registers all bundles once.
     */
    public static ZbjWalletAction getInstance() {
        if (wallet == null) {
            wallet = new ZbjWallet();
        }
        return wallet;
    }

    private void initAllBundle() {
        ZbjBundleManager.addBundles(BundleConfig.bundleMap);
    }

    @Override
    public void useWallet(Context context, String appId, String userkey, String userId, String fdpCode, String dk, String token) {
        try {
            // The user key arrives URL-encoded and is stored decoded, while the other values are
            // stored as given. If UTF-8 decoding fails, code 65537 goes to the callback and none
            // of the values are updated.
            this.userkey = URLDecoder.decode(userkey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            callBack.callback(65537, e.getMessage(), null);
            return;
        }
        this.userId = userId;
        this.fdpCode = fdpCode;
        this.appId = appId;
        this.dk = dk;
        this.token = token;

        // This is the only difference from initWallet: after storing the values it navigates into
        // the wallet bundle.
        ZbjContainer.getInstance().goBundle(context, "wallet_");

    }

    @Override
    public void initWallet(Context context, String appId, String userkey, String userId, String fdpCode, String dk, String token) {
        try {
            this.userkey = URLDecoder.decode(userkey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            callBack.callback(65537, e.getMessage(), null);
            return;
        }
        this.userId = userId;
        this.fdpCode = fdpCode;
        this.appId = appId;
        this.dk = dk;
        this.token = token;

    }

    @Override
    public void setCallBack(IWalletCallBack callback) {
        this.callBack = callback;

    }

    @Override
    public void init(String host, boolean isDebug) {
        HttpConfig.setDebug(isDebug);

        // Address precedence: a non-empty host wins. Otherwise the app.server system property is
        // used, falling back to the test or the production default depending on isDebug.
        if (!TextUtils.isEmpty(host)) {
            HttpConfig.use(host);
        } else if (isDebug) {
            HttpConfig.use(System.getProperty("app.server", "http://wallet-test.example/"));
        } else {
            HttpConfig.use(System.getProperty("app.server", "https://wallet.example/"));
        }

        // Debug mode also switches the buyer settings to test and turns on face debug mode. A
        // non-debug call leaves both untouched.
        if (isDebug) {
            BuyerConfig.useTest();
            ZBJFace.getInstance().setDebugMode(true);
        }
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public String getUserKey() {
        return this.userkey;
    }

    @Override
    public String getFdpCode() {
        return this.fdpCode;
    }

    @Override
    public String getDk() {
        return dk;
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * The skin color is kept only in this instance, and ColorConfig is not touched.
     */
    @Override
    public void setSkinType(String color) {
        this.color = color;
    }

    /**
     * The business id is passed on to the face module and not kept here.
     */
    @Override
    public void setFaceBusinessId(int faceBusinessId) {
        ZBJFace.getInstance().setBusinessId(faceBusinessId);
    }

    @Override
    public String getSkinType() {
        return this.color;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }
}
