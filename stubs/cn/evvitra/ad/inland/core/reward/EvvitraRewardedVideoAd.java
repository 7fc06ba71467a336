/* Stand-in for the Evvitra inland ad network SDK's EvvitraRewardedVideoAd: a rewarded video ad. No ad network stands behind it: loadAd
   answers onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraRewardedVideoAd {
    private final EvvitraSlotConfig slotConfig;
    private EvvitraRewardVideoListener listener;
    private boolean destroyed;
    private double winPrice = -1;

    public EvvitraRewardedVideoAd(Context context, EvvitraSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setEvvitraRewardVideoListener(EvvitraRewardVideoListener listener) {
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
    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailure(new EvvitraAdError(EvvitraAdError.CODE_NO_FILL, "no ad has loaded"));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
