/* Stand-in for the Evvitra inland ad network SDK's EvvitraDrawListener: what a draw (vertical video) ad reports (not the real library). */
package cn.evvitra.ad.inland.core.draw;

import android.view.View;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraDrawListener {
    void onAdLoadSuccess(double price);
    void onAdLoadFailure(EvvitraAdError error);
    void onAdRenderSuccess(View adView);
    void onAdRenderFailure(EvvitraAdError error);
    void onAdExposure();
    void onAdShowFailure(EvvitraAdError error);
    void onAdClick();
}
