/* Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk.api), not the real library: there is no ad network here, so every load reports "no ad" (an error code and message) through the listener the caller registered. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** A template interstitial ad for one ad place id. */
public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean dialogFrame;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDialogFrame(boolean dialogFrame) {
        this.dialogFrame = dialogFrame;
    }

    public void load() {
        final ExpressInterstitialListener current = listener;
        if (current == null) {
            return;
        }
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                current.onNoAd(NoFill.CODE, NoFill.MESSAGE);
            }
        });
    }

    /** Whether an ad is loaded: never, here. */
    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
        listener = null;
    }
}
