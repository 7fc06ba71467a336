/* Stand-in for the DM ad platform SDK's DMTemplateAd: the ad the app gets and its listeners (not the real library). */
package com.bririvan.sdk.platform.interfaces.ad;

import android.app.Activity;

import java.util.Map;

public interface DMTemplateAd {
    void startRender();

    void destroy();

    void setTemplateAdListener(AdListener listener);

    void setTemplateAdListener(AdInteractionListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    void setRewardAdListener(RewardAdListener listener);

    void showInteractionAd(Activity activity);

    void showRewardVideoAd(Activity activity);

    interface AdListener {
        void onAdShow();

        void onAdClick();

        void onRenderSuccess();

        void onRenderFail(int code, String message);
    }

    interface AdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onRenderSuccess();

        void onRenderFail(int code, String message);
    }

    interface DislikeAdListener {
        void onShow();

        void onItemClick(int index, String text);

        void onClose();
    }

    interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean rewardVerify, Map<String, Object> extra);
    }
}
