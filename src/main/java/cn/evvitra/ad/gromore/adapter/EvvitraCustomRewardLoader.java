/*
 * Bridges an EvvitraRewardedVideoAd into the mediation SDK's custom reward-video loader. load
 * builds a slot config from the network slot ID, creates the ad, attaches a listener, clears the
 * ready flag and starts loading. The listener stores the price on load success, then marks the ad
 * ready and reports load success on render success. It also maps play errors, exposure,
 * completion, reward, skip, click and close to the matching call* callbacks. isReadyCondition
 * reads the ready flag and the ad reference on a pool thread within a time limit, and onDestroy
 * destroys the ad and drops it.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardVideoListener;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardedVideoAd;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 激励视频实现adapter
 *
 */

public class EvvitraCustomRewardLoader extends MediationCustomRewardVideoLoader {
    /**
     * Ad from the latest load; it is replaced on every load call and set to null by onDestroy.
     */
    EvvitraRewardedVideoAd evvitraRewardedVideoAd=null;
    /**
     * Set by onAdLoadSuccess and read by onAdRenderSuccess under client bidding; it starts at 0.
     */
    private double bidPrice = 0;
    /**
     * True from render success until the next load. isReadyCondition also requires a non-null ad,
     * so a destroyed ad reads as not ready even if this is still true.
     */
    private boolean isAdLoaded = false;
    @Override
    public void showAd(Activity activity) {
        if(evvitraRewardedVideoAd!=null) {
            evvitraRewardedVideoAd.showAd(activity);
        }
    }
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        //PlatformConfig自己配置，可以是平台ID，可以是自己服务的广告参数等
        String slotId = serviceConfig.getADNNetworkSlotId();
        LogEvvitraDemo.e("EvvitraCustomRewardLoader load   SlotID= " + slotId);

        // Any Context is accepted here, with no Activity check. The size is fixed at 1080 by 1920
        // with image scale 1.
        EvvitraSlotConfig evvitraSlotConfig = new EvvitraSlotConfig.Builder()
                .setSlotID(slotId)  //广告位ID
                .setSize(1080f,1920f)
                .setTolerateTime(5)
                .setImageScale(1)
                .build();
        evvitraRewardedVideoAd = new EvvitraRewardedVideoAd(context,evvitraSlotConfig);
        setListener();
        // Reset before loadAd so a flag left true by the previous ad is not reported as ready
        // while the new one loads.
        isAdLoaded = false;
        evvitraRewardedVideoAd.loadAd();

    }

    public void setListener(){
        evvitraRewardedVideoAd.setEvvitraRewardVideoListener(new EvvitraRewardVideoListener() {
            @Override
            public void onAdLoadSuccess(double price) {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdLoadSuccess  ");
                bidPrice = price;
                if (evvitraRewardedVideoAd != null) {
                    // A win price of 0 with reason OtherReason is reported to the ad on every load
                    // success.
                    evvitraRewardedVideoAd.notifyWinPrice(0, EvvitraBidderSource.OtherReason);
                }
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdLoadFailure : " + evvitraAdError.getFullErrorInfo());
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdRenderSuccess() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdRenderSuccess ");
                // Set before the success callback, so readiness is already true when that callback
                // runs.
                isAdLoaded = true;
                // For bidding type 1 the price stored by onAdLoadSuccess is passed along;
                // otherwise success is reported without a price.
                if (isClientBidding()) {
                    LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdRenderSuccess isClientBidding is true price= " + bidPrice);
                    callLoadSuccess(bidPrice);
                }else{
                    LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdRenderSuccess isClientBidding is false   ");
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdRenderFailure : " + evvitraAdError.getFullErrorInfo());
                // Render failure is reported as a load failure, the same as onAdLoadFailure, and
                // leaves isAdLoaded false.
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onVideoStart() {
                // Video start is only logged. Exposure, not start, sends the show callback.
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onVideoStart:");
            }

            @Override
            public void onAdPlayFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdPlayFailure:" + evvitraAdError.getFullErrorInfo());
                // Playback errors reach callRewardVideoError without the error details, which go
                // only to the log.
                callRewardVideoError();
            }

            @Override
            public void onAdExposure() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdExposure:");
                callRewardVideoAdShow();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError evvitraAdError) {
                // Show failures produce no mediation callback.
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdShowFailure:" + evvitraAdError.getFullErrorInfo());
            }

            @Override
            public void onVideoCompleted() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onVideoCompleted:");
                callRewardVideoComplete();
            }

            @Override
            public void onAdReward() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdReward:");
                // The reward is always reported as verified, with amount 0 and null custom data,
                // so the mediation layer gets no amount details from this adapter.
                callRewardVideoRewardVerify(new MediationRewardItem() {

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
            }

            @Override
            public void onAdVideoSkip() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdVideoSkip:");
                callRewardVideoSkippedVideo();
            }

            @Override
            public void onAdClick() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdClick:");
                callRewardVideoAdClick();
            }

            @Override
            public void onAdClose() {
                LogEvvitraDemo.e("EvvitraCustomRewardLoader  onAdClose:");
                callRewardVideoAdClosed();
            }

        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The check runs on a pool thread while the caller blocks on it. The result reflects the
        // flag and reference as that thread sees them.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (evvitraRewardedVideoAd != null && isAdLoaded) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Waits at most 800 ms. A timeout, an interruption or an exception thrown in the task
            // is caught below and reported as not ready.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(800L, TimeUnit.MILLISECONDS);
            // A null result is also treated as not ready.
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public boolean isClientBidding() {
        // Only bidding type 1 counts as client bidding.
        return getBiddingType() == 1 ? true : false;
    }

    @Override
    public void onDestroy() {
        // After this the reference is null, so showAd does nothing and isReadyCondition reports
        // not ready.
        super.onDestroy();
        if(evvitraRewardedVideoAd != null) {
            evvitraRewardedVideoAd.destroy();
            evvitraRewardedVideoAd = null;
        }
    }

}
