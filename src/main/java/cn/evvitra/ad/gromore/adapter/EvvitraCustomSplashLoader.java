/*
 * Bridges an EvvitraSplashAd into the mediation SDK's custom splash loader. load builds a slot
 * config from the network slot ID, creates the ad, attaches a listener, clears the ready flag and
 * starts loading; any exception on the way becomes a load failure. The listener stores the price
 * on load success, then marks the ad ready and reports success on render success. It maps
 * exposure, click, skip and close to the splash callbacks. showAd renders into the container the
 * mediation layer passes, isReadyCondition checks readiness on a pool thread within 500 ms, and
 * onDestroy releases the ad on the main handler.
 */
package cn.evvitra.ad.gromore.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashAd;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 开屏实现adapter
 */

public class EvvitraCustomSplashLoader extends MediationCustomSplashLoader{
    /**
     * Stored by onAdLoadSuccess and passed to callLoadSuccess under client bidding; the field
     * default of 0 applies until then.
     */
    private double bidPrice;
    /**
     * Ad from the latest load; it is cleared only inside the task that onDestroy posts to the main
     * handler.
     */
    EvvitraSplashAd evvitraSplashAd = null;

    /**
     * True between render success and the next load.
     */
    private boolean isAdLoaded = false;

    @Override
    public void showAd(ViewGroup adContainer) {
        LogEvvitraDemo.e("EvvitraCustomSplashLoader  showAd-- ");
        // Both the ad and the container must be present. The ad is shown with the container's own
        // context, so no separate Activity is needed.
        if (evvitraSplashAd != null && adContainer != null) {
            evvitraSplashAd.showAd(adContainer.getContext(), adContainer);
        }
    }
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Exceptions from reading the config, building the slot, or creating and loading the ad
        // become callLoadFail(-1, ...) with the exception text. They do not escape to the
        // mediation layer.
        try {
            //PlatformConfig自己配置，可以是平台ID，可以是自己服务的广告参数等
            String slotId = serviceConfig.getADNNetworkSlotId();
            LogEvvitraDemo.e("EvvitraCustomSplashLoader load   SlotID= " + slotId);
            LogEvvitraDemo.e("EvvitraCustomSplashLoader load   getADNNetworkName= " + serviceConfig.getADNNetworkName());
            EvvitraSlotConfig evvitraSplashSlotConfig = new EvvitraSlotConfig.Builder()
                    .setSlotID(slotId)  //广告位ID
                    .setSize(1080f, 1920f)
                    .setTolerateTime(5)
                    .setImageScale(1)
                    .build();
            evvitraSplashAd = new EvvitraSplashAd(context, evvitraSplashSlotConfig);
            setListener();
            // Cleared before loadAd so the ready state of an earlier ad does not carry over.
            isAdLoaded = false;
            evvitraSplashAd.loadAd();

        } catch (Exception e) {
            callLoadFail(-1, "load EvvitraCustomSplashLoader Exception :" + e.toString());
        }
    }

    public void setListener() {
        evvitraSplashAd.setEvvitraSplashListener(new EvvitraSplashListener() {
            @Override
            public void onAdLoadSuccess(double price) {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdLoadSuccess price= " + price);
                bidPrice = price;
                // Reports a win price of 0 with reason OtherReason to the ad on each load success.
                evvitraSplashAd.notifyWinPrice(0, EvvitraBidderSource.OtherReason);
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdLoadFailure" + evvitraAdError.getCode() + evvitraAdError.getDesc());
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdRenderSuccess() {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdRenderSuccess price= " + bidPrice);
                // Set before the success callback, so readiness is already true when that callback
                // runs.
                isAdLoaded = true;
                // Bidding type 1 reports the stored price: a load success of 8.0 followed by
                // render success gives callLoadSuccess(8.0). Other types report success without a
                // price.
                if (isClientBidding()) {
                    LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdRenderSuccess isClientBidding is true price= " + bidPrice);
                    callLoadSuccess(bidPrice);
                }else{
                    LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdRenderSuccess isClientBidding is false   ");
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdRenderFailure" + evvitraAdError.getCode() + evvitraAdError.getDesc());
                // Render failures are reported as load failures, the same way as onAdLoadFailure.
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdExposure() {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdExposure ");
                callSplashAdShow();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError evvitraAdError) {
                // Show failures are only logged, with no mediation callback.
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdShowFailure ");
            }

            @Override
            public void onAdClick() {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdClick ");
                callSplashAdClicked();
            }

            @Override
            public void onAdSkip() {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdSkip ");
                // Skip and close are reported separately: skip goes to callSplashAdSkip and close
                // goes to callSplashAdDismiss.
                callSplashAdSkip();
            }

            @Override
            public void onAdClose() {
                LogEvvitraDemo.e("EvvitraCustomSplashLoader  onAdClose ");
                callSplashAdDismiss();
            }
        });
    }
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (evvitraSplashAd != null && isAdLoaded) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Waits at most 500 ms, shorter than the reward adapter's 800 ms. A timeout, an
            // interruption or a task exception falls through to not ready.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500L, TimeUnit.MILLISECONDS);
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
        // True only when the bidding type is 1.
        return getBiddingType() == 1;
    }
    public boolean isServerBidding() {
        // True only when the bidding type is 2.
        return getBiddingType() == 2;
    }
    /**
     * 在主线程释放开屏广告
     */
    @Override
    public void onDestroy() {
        // The base class is torn down first, and releasing the ad is then handed to the main
        // handler.
        super.onDestroy();
        try {
            // destroy runs later on the main handler, so evvitraSplashAd stays non-null until the
            // posted task runs. The null check inside keeps a second posted task from destroying
            // twice.
            HttpRequestUtil.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (evvitraSplashAd != null) {
                        evvitraSplashAd.destroy();
                        evvitraSplashAd = null;
                    }
                }
            });
        } catch (Throwable throwable) {

        }

    }

}
