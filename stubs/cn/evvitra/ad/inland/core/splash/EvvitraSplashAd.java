/* Stand-in for the Evvitra inland ad network SDK's EvvitraSplashAd: a splash ad. No ad network stands behind it: loadAd
   answers onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.splash;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraSplashAd {
    private final EvvitraSlotConfig slotConfig;
    private EvvitraSplashListener listener;
    private boolean destroyed;
    private double winPrice = -1;

    public EvvitraSplashAd(Context context, EvvitraSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setEvvitraSplashListener(EvvitraSplashListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final EvvitraAdError error = EvvitraAdError.forLoad(slotConfig);
        HttpRequestUtil.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdLoadFailure(error);
                }
            }
        });
    }

    public void notifyWinPrice(double price, EvvitraBidderSource source) {
        winPrice = price;
    }

    /** There is never a loaded ad to show. */
    public void showAd(Context context, ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFailure(new EvvitraAdError(EvvitraAdError.CODE_NO_FILL, "no ad has loaded"));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
