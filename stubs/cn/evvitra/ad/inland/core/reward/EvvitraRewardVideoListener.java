/* Stand-in for the Evvitra inland ad network SDK's EvvitraRewardVideoListener: what a rewarded video ad reports (not the real library). */
package cn.evvitra.ad.inland.core.reward;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraRewardVideoListener {
    void onAdLoadSuccess(double price);
    void onAdLoadFailure(EvvitraAdError error);
    void onAdRenderSuccess();
    void onAdRenderFailure(EvvitraAdError error);
    void onVideoStart();
    void onAdPlayFailure(EvvitraAdError error);
    void onAdExposure();
    void onAdShowFailure(EvvitraAdError error);
    void onVideoCompleted();
    void onAdReward();
    void onAdVideoSkip();
    void onAdClick();
    void onAdClose();
}
