/* Stand-in for the Evvitra inland ad network SDK's EvvitraFeedListener: what an express feed ad reports (not the real library). */
package cn.evvitra.ad.inland.core.feed;

import android.view.View;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraFeedListener {
    void onAdLoadSuccess(double price);
    void onAdLoadFailure(EvvitraAdError error);
    void onAdRenderSuccess(View adView);
    void onAdRenderFailure(EvvitraAdError error);
    void onAdExposure();
    void onAdShowFailure(EvvitraAdError error);
    void onAdClick();
    void onAdClose();
}
