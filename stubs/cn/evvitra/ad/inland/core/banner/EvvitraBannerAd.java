/* Stand-in for the Evvitra inland ad network SDK's EvvitraBannerAd: a banner ad, a view the app places. No ad network stands behind it: loadAd
   answers onAdLoadFailure (no fill, or SDK not initialised) on the main thread (not the real library). */
package cn.evvitra.ad.inland.core.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

public class EvvitraBannerAd extends FrameLayout {
    private final EvvitraSlotConfig slotConfig;
    private EvvitraBannerListener listener;
    private boolean destroyed;
    private double winPrice = -1;

    public EvvitraBannerAd(Activity context, EvvitraSlotConfig slotConfig) {
        super(context);
        this.slotConfig = slotConfig;
    }

    public void setEvvitraBannerListener(EvvitraBannerListener listener) {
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
