/*
 * Bridges an EvvitraInterstitialAd into the mediation SDK's custom interstitial loader. load
 * builds a slot config from the network slot ID, creates the ad on the Activity, attaches a
 * listener and starts loading. The listener turns each ad event into the loader's call* callbacks.
 * Load success only records the price. Success is reported to the mediation layer on render
 * success, and it carries the recorded price when the bidding type is 1. showAd and onDestroy act
 * only while an ad object exists, and onDestroy clears it so later calls do nothing.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialAd;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/**
 * 插屏实现加载adapter
 */
public class EvvitraCustomInterstitialLoader extends MediationCustomInterstitialLoader {
    /**
     * Ad from the latest accepted load; it stays null until the first Activity-based load and is
     * set back to null by onDestroy.
     */
    EvvitraInterstitialAd evvitraInterstitialAd = null;
    /**
     * Set in onAdLoadSuccess and read in onAdRenderSuccess; it keeps 0, or the previous load's
     * price, if render success arrives without a load success before it.
     */
    private double bidPrice = 0;
    @Override
    public void showAd(Activity activity) {
        // Without an ad the show request is dropped, and no show-failure callback is sent.
        if(evvitraInterstitialAd != null) {
            evvitraInterstitialAd.showAd(activity);
        }
    }
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        //PlatformConfig自己配置，可以是平台ID，可以是自己服务的广告参数等
        String slotId = serviceConfig.getADNNetworkSlotId();
        LogEvvitraDemo.e("EvvitraCustomInterstitialLoader load   SlotID= " + slotId);

        // Size, tolerate time and image scale are fixed here; only the slot ID comes from the
        // mediation config.
        EvvitraSlotConfig evvitraInferstitialSlotConfig = new EvvitraSlotConfig.Builder()
                .setSlotID(slotId)  //广告位ID
                .setSize(300f,400f)
                .setTolerateTime(5)
                .setImageScale(3)
                .build();

        // The ad needs an Activity, so an application or service context fails the load with code
        // -1 before any new ad object is created.
        Activity activity = context instanceof  Activity ? (Activity)context:null;
        if (activity==null) {
            callLoadFail(-1, "Context parameter is not activity");
            LogEvvitraDemo.e("evvitraInterstitialAd Context parameter is not activity ");
            return;
        }
        evvitraInterstitialAd = new EvvitraInterstitialAd(activity, evvitraInferstitialSlotConfig);
        // The listener is attached before loadAd so it is already in place when loading starts.
        setListener();
        evvitraInterstitialAd.loadAd();
    }

    private void setListener(){
        //监听广告请求
        evvitraInterstitialAd.setEvvitraInterstitialListener(new EvvitraInterstitialListener() {
            @Override
            public void onAdLoadSuccess(double price) {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdLoadSuccess  ");
                // Only the price is stored here; the mediation layer hears of success later, after
                // rendering.
                bidPrice = price;
                if (evvitraInterstitialAd != null) {
                    // Reports a win price of 0 with reason OtherReason to the ad as soon as it
                    // loads.
                    evvitraInterstitialAd.notifyWinPrice(0,EvvitraBidderSource.OtherReason);
                }
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdLoadFailure : " + evvitraAdError.getFullErrorInfo());
                // Load and render failures both go to callLoadFail with the error code passed
                // through EvvitraCustomInit.transferInt and the error description.
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdRenderSuccess() {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdRenderSuccess ");
                // Bidding type 1 passes the stored price: a load success of 12.5 followed by
                // render success calls callLoadSuccess(12.5). Any other type calls the form
                // without a price.
                if (isClientBidding()) {
                    LogEvvitraDemo.e("evvitraInterstitialAd  onAdRenderSuccess isClientBidding is true price= " + bidPrice);
                    callLoadSuccess(bidPrice);
                }else{
                    LogEvvitraDemo.e("evvitraInterstitialAd  onAdRenderSuccess isClientBidding is false   ");
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdRenderFailure : " + evvitraAdError.getFullErrorInfo());
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdExposure() {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdExposure  ");
                callInterstitialShow();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError evvitraAdError) {
                // Show failures are only logged, and no mediation callback is made.
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdShowFailure : " + evvitraAdError.getFullErrorInfo());
            }

            @Override
            public void onAdClick() {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdClick  ");
                callInterstitialAdClick();
            }

            @Override
            public void onAdClose() {
                LogEvvitraDemo.e("evvitraInterstitialAd  onAdClose  ");
                callInterstitialClosed();
            }
        });
    }
    public boolean isClientBidding() {
        // True only for bidding type 1; every other value, including 2, counts as not client
        // bidding.
        return getBiddingType() == 1 ? true : false;
    }
    @Override
    public void onDestroy() {
        // The base class is torn down first. Then the ad is destroyed and the reference cleared,
        // so a later showAd does nothing.
        super.onDestroy();
        if(evvitraInterstitialAd != null) {
            evvitraInterstitialAd.destroy();
            evvitraInterstitialAd = null;
        }
    }

}
