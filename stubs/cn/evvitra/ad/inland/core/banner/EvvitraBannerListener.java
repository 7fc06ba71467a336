/* Stand-in for the Evvitra inland ad network SDK's EvvitraBannerListener: what a banner ad reports (not the real library). */
package cn.evvitra.ad.inland.core.banner;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraBannerListener {
    void onAdLoadSuccess(double price);
    void onAdLoadFailure(EvvitraAdError error);
    void onAdRenderSuccess();
    void onAdRenderFailure(EvvitraAdError error);
    void onAdExposure();
    void onAdClick();
    void onAdShowFailure(EvvitraAdError error);
    void onAdClose();
}
