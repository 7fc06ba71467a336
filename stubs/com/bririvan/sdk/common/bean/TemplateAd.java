/* Stand-in for the DM ad platform SDK's TemplateAd: a channel's loaded ad as the platform hands it
   to the app; each channel plug-in fills in what its ad type does (not the real library). */
package com.bririvan.sdk.common.bean;

import android.app.Activity;
import android.view.View;

import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.List;

public abstract class TemplateAd implements DMTemplateAd {
    private long bidPrice;
    private View view;
    private boolean ready;

    public abstract void biddingSuccess(long channelPrice);

    public abstract void biddingFailed(long channelPrice, DMAdBiddingCode failedCode);

    public abstract void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> failList, ChannelAdTracker tracker,
                                              long channelPrice, DMAdBiddingCode failedCode);

    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void startRender() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setTemplateAdListener(DMTemplateAd.AdListener listener) {
    }

    @Override
    public void setTemplateAdListener(DMTemplateAd.AdInteractionListener listener) {
    }

    @Override
    public void setDislikeAdListener(DMTemplateAd.DislikeAdListener listener) {
    }

    @Override
    public void setRewardAdListener(DMTemplateAd.RewardAdListener listener) {
    }

    @Override
    public void showInteractionAd(Activity activity) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
    }
}
