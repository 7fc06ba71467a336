/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativeAd: fetches native (self-render) feed ads. No ad network
   stands behind it: the listener gets onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.natives;

import android.app.Activity;

import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraNativeAd {
    public static void fetchFeedsAd(Activity activity, EvvitraSlotConfig slotConfig, final EvvitraNativeADListener listener) {
        final EvvitraAdError error = EvvitraAdError.forLoad(slotConfig);
        HttpRequestUtil.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailure(error);
                }
            }
        });
    }
}
