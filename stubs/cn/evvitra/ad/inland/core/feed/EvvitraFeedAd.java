/* Stand-in for the Evvitra inland ad network SDK's EvvitraFeedAd: an express feed ad. No ad network stands behind it: loadAd
   answers onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.feed;

import android.app.Activity;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraFeedAd {
    private final EvvitraSlotConfig slotConfig;
    private EvvitraFeedListener listener;
    private boolean destroyed;
    private double winPrice = -1;

    public EvvitraFeedAd(Activity context, EvvitraSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setEvvitraFeedListener(EvvitraFeedListener listener) {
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

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
