/*
 * Bridges the mediation SDK's custom native loader to two Evvitra feed formats, chosen by the
 * slot's render type. Self-rendered slots fetch an EvvitraNativeAdvert through a static call and
 * wrap it in an EvvitraFeedNativeAd. Express-rendered slots load an EvvitraFeedAd whose listener
 * wraps the price in an EvvitraFeedExpressAd and forwards render, exposure, click and close events
 * to it. Any other render type only logs. The express-path fields are shared by load, the listener
 * and onDestroy.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedAd;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedListener;
import cn.evvitra.ad.inland.core.natives.EvvitraNativeADListener;
import cn.evvitra.ad.inland.core.natives.EvvitraNativeAd;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 *exp:加载桥接类
 */
public class EvvitraCustomFeedLoader extends MediationCustomNativeLoader {

    /**
     * Set only on the express path; the self-render path never assigns it, so onDestroy has
     * nothing to release for that path.
     */
    EvvitraFeedAd evvitraFeedAd=null;
    /**
     * Holds the price from the last express load success; it is passed to the express ad and
     * logged on render success.
     */
    private double bidPrice = 0;
    private boolean isAdLoaded = false;
    Activity activity = null;
    /**
     * Null until an express load succeeds, so earlier exposure, click and close events are
     * dropped.
     */
    EvvitraFeedExpressAd evvitraFeedExpressAd =null;
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {

        if (context instanceof Activity) {
            activity= (Activity) context;
        }
        if(activity==null){
            callLoadFail(-1,"EvvitraCustomFeedLoader Context parameter is not activity");
            LogEvvitraDemo.e("EvvitraCustomFeedLoader Context parameter is not activity ");
            return;
        }
        String SlotID = mediationCustomServiceConfig.getADNNetworkSlotId();
        LogEvvitraDemo.e("EvvitraCustomFeedLoader load   SlotID= "+SlotID);
        // Self-render is tested before express render, so a slot reporting both takes the native
        // path.
        if(isNativeAd()){
            LogEvvitraDemo.e("-EvvitraCustomFeedLoader--Native自渲染");
            EvvitraSlotConfig nativeConfigs = new EvvitraSlotConfig.Builder()
                    .setSlotID(SlotID)
                    .setTolerateTime(20)//设置超时时间
                    .setSize(300, 200)
                    .setImageScale(3)
                    .build();
            // Timeout 20, size 300 by 200 and image scale 3 apply to this path only.
            EvvitraNativeAd.fetchFeedsAd(activity, nativeConfigs,   new EvvitraNativeADListener() {
                @Override
                public void onAdLoadSuccess(EvvitraNativeAdvert nativeAdvert) {
                    // Success is reported only if the activity, the advert and its ad data are all
                    // present; otherwise the success callback is turned into a load failure with
                    // code -1.
                    if(activity!=null&&nativeAdvert!=null&&nativeAdvert.getEvvitraNativeAdData()!=null){
                        LogEvvitraDemo.e("EvvitraCustomFeedLoader  isClientBidding()="+isClientBidding()+"price="+nativeAdvert.getEvvitraNativeAdData().getPrice());
                        List ads=new ArrayList<>();
                        boolean isC2SBidding = isClientBidding();
                        // The bidding flag is read once here and fixed in the wrapped ad.
                        EvvitraFeedNativeAd evvitraFeedNativeAd = new EvvitraFeedNativeAd(activity,    nativeAdvert, isC2SBidding);
                        ads.add(evvitraFeedNativeAd);
                        callLoadSuccess(ads);
                    }else{
                        LogEvvitraDemo.e("EvvitraCustomFeedLoader  EvvitraNativeAdvert  is null :");
                        callLoadFail(-1,"EvvitraNativeAdvert  is null");
                    }

                }

                @Override
                public void onAdLoadFailure(EvvitraAdError adError) {
                    LogEvvitraDemo.e("EvvitraCustomFeedLoader  EvvitraNativeAd  onAdLoadFailure:"+adError.getFullErrorInfo());
                    callLoadFail(EvvitraCustomInit.transferInt(adError.getCode()),adError.getDesc());
                }
            });
        }else if(isExpressRender()){
            LogEvvitraDemo.e("-EvvitraCustomFeedLoader-模板渲染");
                // Express slots use timeout 5, image scale 1 and a 600 by 400 size.
                EvvitraSlotConfig slotConfig = new EvvitraSlotConfig.Builder()
                        .setSlotID(SlotID)
                        .setTolerateTime(5)//设置超时时间
                        .setImageScale(1)
                        .setSize(600, 400)
                        .build();
                evvitraFeedAd=new EvvitraFeedAd(activity,slotConfig);
            // The listener must be attached after evvitraFeedAd is created and before loadAd,
            // since setFeedAdListener dereferences the field and callbacks can start once the
            // request runs.
            setFeedAdListener();
            evvitraFeedAd.loadAd();
        }else{
            // No success or failure is reported to the mediation layer for this case.
            LogEvvitraDemo.e("-EvvitraCustomFeedLoader--其他类型");
        }
    }
    /**
     * Shared listener for the express path; after load success most events are forwarded to the
     * express ad, while show failure is only logged.
     */
    private void setFeedAdListener() {
        evvitraFeedAd.setEvvitraFeedListener(new EvvitraFeedListener() {
            @Override
            public void onAdLoadSuccess(double price) {
                LogEvvitraDemo.e( " EvvitraCustomFeedLoader onAdLoadSuccess  "+price);
                bidPrice=price;
                List ads=new ArrayList<>();

                // Unlike the draw loader, no accepted image size is passed; the win callback
                // reports a price of 0 with OtherReason to evvitraFeedAd while it has not been
                // destroyed.
                evvitraFeedExpressAd=new EvvitraFeedExpressAd(new EvvitraADWinPriceListener() {
                    @Override
                    public void notifyWinPrice() {
                        if(evvitraFeedAd!=null){evvitraFeedAd.notifyWinPrice(0,EvvitraBidderSource.OtherReason);}
                    }
                },bidPrice,isClientBidding());

                ads.add(evvitraFeedExpressAd);
                callLoadSuccess(ads);
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                LogEvvitraDemo.e( "EvvitraCustomFeedLoader   onAdLoadFailure:"+error.getFullErrorInfo());
                callLoadFail(EvvitraCustomInit.transferInt(error.getCode()), error.getDesc());
            }
            @Override
            public void onAdRenderSuccess(View adView) {

                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdRenderSuccess "+isClientBidding()+" bidPrice="+bidPrice);
                // Marks the ad as rendered before forwarding the view.
                isAdLoaded= true;
                if(evvitraFeedExpressAd!=null){
                    evvitraFeedExpressAd.onAdRenderSuccess(adView);
                }
            }

            // Render failure goes to the express ad; before a load success it is reported as a load failure.
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdRenderFailure "+error.getFullErrorInfo());
                if(evvitraFeedExpressAd!=null){
                    evvitraFeedExpressAd.callRenderFail(null, EvvitraCustomInit.transferInt(error.getCode()), error.getDesc());
                }else{
                    callLoadFail(EvvitraCustomInit.transferInt(error.getCode()), error.getDesc());
                }

            }

            @Override
            public void onAdExposure() {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdExposure ");
                if(evvitraFeedExpressAd!=null){
                    evvitraFeedExpressAd.onAdExposure();
                }

            }

            // Show failures are only logged and not passed on.
            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdShowFailure ");

            }

            @Override
            public void onAdClick() {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdClick ");
                if(evvitraFeedExpressAd!=null){
                    evvitraFeedExpressAd.onAdClick();
                }
            }

            @Override
            public void onAdClose() {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdClose ");
                if(evvitraFeedExpressAd!=null){
                    evvitraFeedExpressAd.onAdClose();
                }

            }
        });
    }
    /**
     * True only for bidding type 1 from the base class; both paths read it when building their
     * wrapped ad.
     */
    public boolean isClientBidding(){
        return  getBiddingType() == 1;
    }
    /**
     * Releases only the express feed ad, and clears the field so the win callback and a repeated
     * destroy do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(evvitraFeedAd!=null){
            evvitraFeedAd.destroy();
            evvitraFeedAd=null;
        }
    }
    /**
     * Single-method callback for a win-price notice, with the same method shape as the win
     * listener passed to the express ad.
     */
    public interface EvvitraFeedADListener{
        void notifyWinPrice();
    }
}
