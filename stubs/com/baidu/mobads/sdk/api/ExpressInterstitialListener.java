/* Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk.api), not the real library: there is no ad network here, so every load reports "no ad" (an error code and message) through the listener the caller registered. */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(int errorCode, String message);

    void onNoAd(int errorCode, String message);

    void onAdClick();

    void onADExposed();

    void onADExposureFailed();

    void onAdClose();

    void onLpClosed();
}
