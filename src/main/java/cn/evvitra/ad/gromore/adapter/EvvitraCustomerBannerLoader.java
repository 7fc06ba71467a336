/*
 * Connects a mediation custom banner slot to the underlying banner ad. load builds a slot config
 * from the mediation slot ID and accepted image size, creates the banner on an Activity, registers
 * a listener and starts loading. The listener keeps the price reported at load success but tells
 * mediation only once rendering succeeds, attaching that price when the slot uses client bidding.
 * Load and render failures, exposure, click and close are forwarded through the base class
 * callbacks. getAdView hands out the banner itself, and onDestroy releases it.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.core.banner.EvvitraBannerAd;
import cn.evvitra.ad.inland.core.banner.EvvitraBannerListener;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/**
 * evvitra banner
 */
public class EvvitraCustomerBannerLoader extends MediationCustomBannerLoader {
    /**
     * The banner is also the view returned to mediation. It is null before load, after a load
     * rejected for a non-Activity context, and after onDestroy.
     */
    EvvitraBannerAd evvitraBannerAd = null;
    // bid price
    private double bidPrice = 0.0;
    private boolean isAdLoaded = false;
    /**
     * {@inheritDoc}
     */
    @Override
    public View getAdView() {
        // Returns null until load has created the banner from an Activity context.
        return evvitraBannerAd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        String slotID = mediationCustomServiceConfig.getADNNetworkSlotId();
        LogEvvitraDemo.e("EvvitraCustomerBannerLoader load   SlotID= "+slotID);
        LogEvvitraDemo.e("EvvitraCustomerBannerLoader load   adSlot.getImgAcceptedWidth()= "+adSlot.getImgAcceptedWidth());
        LogEvvitraDemo.e("EvvitraCustomerBannerLoader load   adSlot.getImgAcceptedHeight()= "+adSlot.getImgAcceptedHeight());
        // Width and height come straight from the mediation slot's accepted image size. Tolerate
        // time 5 and image scale 3 are the same for every load.
        EvvitraSlotConfig slotConfig=new EvvitraSlotConfig.Builder()
                .setSlotID(slotID)
                .setSize(adSlot.getImgAcceptedWidth(),
                        adSlot.getImgAcceptedHeight())
                .setTolerateTime(5)
                .setImageScale(3)
                .build();
        // The banner must be built on an Activity, so any other Context fails the load with code
        // -1 before an ad object exists.
        Activity activity=null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if(activity==null) {
            callLoadFail(-1,"Context parameter is not activity");
            LogEvvitraDemo.e("Context parameter is not activity ");
            return;
        }
        evvitraBannerAd = new EvvitraBannerAd(activity,slotConfig);
        evvitraBannerAd.setEvvitraBannerListener(new EvvitraBannerListener() {
            @Override
            public void onAdLoadSuccess(double v) {
                LogEvvitraDemo.e("onAdLoadSuccess  onAdLoadSuccess ");
                // The price is only stored here and mediation hears nothing yet. Client bidding
                // can report it only if this runs before onAdRenderSuccess; otherwise bidPrice
                // stays 0.0.
                bidPrice = v;
                if(evvitraBannerAd!=null){
                    evvitraBannerAd.notifyWinPrice(0.0, EvvitraBidderSource.OtherReason);
                }
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader   onAdLoadFailure:"+evvitraAdError.getFullErrorInfo());
                // The SDK error code goes through EvvitraCustomInit.transferInt to get the int
                // that callLoadFail takes, paired with the error description.
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdRenderSuccess() {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdRenderSuccess ");
                isAdLoaded = true;
                // Only bidding type 1 sends the stored price with the success; every other type
                // reports a plain success.
                if (isClientBidding()) {
                    LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdRenderSuccess isClientBidding is true price= "+bidPrice);
                    callLoadSuccess(bidPrice);
                } else {
                    LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdRenderSuccess isClientBidding is false   ");
                    callLoadSuccess();
                }
            }



            @Override
            public void onAdRenderFailure(EvvitraAdError evvitraAdError) {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  evvitraAdError "+evvitraAdError.getFullErrorInfo());
                // Success is reported only after rendering, so a render failure is also reported
                // to mediation as a load failure.
                callLoadFail(EvvitraCustomInit.transferInt(evvitraAdError.getCode()),evvitraAdError.getDesc());
            }

            @Override
            public void onAdExposure() {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdExposure ");
                callBannerAdShow();
            }

            @Override
            public void onAdClick() {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdClick ");
                callBannerAdClick();
            }

            @Override
            public void onAdShowFailure(EvvitraAdError evvitraAdError) {
                // A show failure is only logged and is not forwarded to mediation.
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  EvvitraAdError ");
            }

            @Override
            public void onAdClose() {
                LogEvvitraDemo.e("EvvitraCustomerBannerLoader  onAdClose ");
                callBannerAdClosed();
            }
        });
        evvitraBannerAd.loadAd();
    }
    /**
     * if client bidding
     */
    public boolean isClientBidding() {
        // Compares against the base class bidding type. A value other than 1 or 2 makes this and
        // isServerBidding both false.
        return getBiddingType() == 1;
    }

    /**
     * if server bidding
     */
    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulling after destroy makes getAdView return null afterwards and turns a second
        // onDestroy into a no-op.
        if (evvitraBannerAd != null) {
            evvitraBannerAd.destroy();
            evvitraBannerAd = null;
        }
    }
}
