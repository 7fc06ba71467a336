/* Stand-in for the Evvitra inland ad network SDK's EvvitraSplashListener: what a splash ad reports (not the real library). */
package cn.evvitra.ad.inland.core.splash;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraSplashListener {
    void onAdLoadSuccess(double price);
    void onAdLoadFailure(EvvitraAdError error);
    void onAdRenderSuccess();
    void onAdRenderFailure(EvvitraAdError error);
    void onAdExposure();
    void onAdShowFailure(EvvitraAdError error);
    void onAdClick();
    void onAdSkip();
    void onAdClose();
}
