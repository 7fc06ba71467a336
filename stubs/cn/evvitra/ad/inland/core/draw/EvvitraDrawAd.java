/* Stand-in for the Evvitra inland ad network SDK's EvvitraDrawAd: a draw (vertical video) ad. No ad network stands behind it: loadAd
   answers onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.draw;

import android.app.Activity;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraDrawAd {
    private final EvvitraSlotConfig slotConfig;
    private EvvitraDrawListener listener;
    private boolean destroyed;
    private double winPrice = -1;
    private EvvitraNativesAdVideoListener videoListener;

    public EvvitraDrawAd(Activity context, EvvitraSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setEvvitraDrawListener(EvvitraDrawListener listener) {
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

    /** A draw ad that never loads never plays a video: the listener is only kept. */
    public void setAdVideoListener(EvvitraNativesAdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
