/*
 * Bridges the mediation SDK's custom draw-ad loader to the Evvitra draw ad. load checks for an
 * Activity and builds a slot config from the mediation slot ID. It then registers an ad listener
 * and a video listener on a new EvvitraDrawAd and starts the request. On load success the ecpm is
 * wrapped in an EvvitraDrawExpressAd, which is handed to the mediation layer and then receives the
 * later render, exposure, click and video events. The two ad fields are shared by load, the
 * callbacks and onDestroy, which releases the Evvitra ad.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.draw.EvvitraDrawAd;
import cn.evvitra.ad.inland.core.draw.EvvitraDrawListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 *exp:加载桥接类
 */
public class EvvitraCustomDrawLoader extends MediationCustomDrawLoader {

    /**
     * Created anew on each load and released in onDestroy; the win-price callback reads it, so
     * after destroy that callback does nothing.
     */
    private EvvitraDrawAd evvitraDrawAd;
    /**
     * Null until the first load success, so any ad or video event that arrives earlier is dropped
     * by the null checks in the listeners.
     */
    private EvvitraDrawExpressAd evvitraDrawExpressAd;
    Activity activity = null;
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The activity field is only overwritten by an Activity context, so a non-Activity context
        // after an earlier Activity load reuses that earlier Activity; the load fails only if no
        // Activity was ever given.
        if (context instanceof Activity) {
            activity= (Activity) context;
        }
        if(activity==null){
            callLoadFail(-1,"EvvitraCustomDrawLoader Context parameter is not activity");
            LogEvvitraDemo.e("EvvitraCustomDrawLoader Context parameter is not activity ");
            return;
        }
        String SlotID = mediationCustomServiceConfig.getADNNetworkSlotId();
        LogEvvitraDemo.e("EvvitraCustomDrawLoader load   SlotID= "+SlotID);
        // Timeout 4, image scale 3 and a 600 by 400 size are fixed here; only the slot ID comes
        // from the mediation config.
        EvvitraSlotConfig draw_configs = new EvvitraSlotConfig.Builder()
                .setSlotID(SlotID)
                .setTolerateTime(4)//设置超时时间
                .setImageScale(3)
                .setSize(600, 400)
                .build();

         evvitraDrawAd = new EvvitraDrawAd(activity,draw_configs);
        evvitraDrawAd.setEvvitraDrawListener(new EvvitraDrawListener() {
            @Override
            public void onAdLoadSuccess(double ecpm) {
                // The express ad gets the ecpm, whether the mediation bidding type is client-side,
                // and the image size the slot accepts; its win callback reports a price of 0 with
                // OtherReason back to the Evvitra ad.
                evvitraDrawExpressAd=new EvvitraDrawExpressAd(new EvvitraADWinPriceListener() {
                    @Override
                    public void notifyWinPrice() {
                        if(evvitraDrawAd!=null){
                            evvitraDrawAd.notifyWinPrice(0,EvvitraBidderSource.OtherReason);
                        }
                    }
                },ecpm,isClientBidding(),adSlot.getImgAcceptedWidth(),adSlot.getImgAcceptedHeight());

                // The mediation layer receives exactly one ad per successful load.
                List drawList = new ArrayList<>();
                drawList.add(evvitraDrawExpressAd);
                callLoadSuccess(drawList);
            }


            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                // Evvitra error codes are strings; transferInt turns a non-numeric code into 0.
                callLoadFail(EvvitraCustomInit.transferInt(error.getCode()), error.getDesc());
            }

            @Override
            public void onAdRenderSuccess(View adView) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdRenderSuccess(adView);
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdRenderFailure(error);
                }
            }

            @Override
            public void onAdExposure() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdExposure();
                }
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdShowFailure(error);
                }
            }

            @Override
            public void onAdClick() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdClick();
                }
            }
        });
        // Video events follow the same rule as the ad events: they are forwarded only once the
        // express ad exists.
        evvitraDrawAd.setAdVideoListener(new EvvitraNativesAdVideoListener() {
            @Override
            public void onVideoLoad() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoLoad();
                }
            }

            @Override
            public void onVideoError(int code, int extra) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoError(code,extra);
                }
            }

            @Override
            public void onAdVideoPlayError(String error) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onAdVideoPlayError(error);
                }
            }

            @Override
            public void onVideoAdStartPlay() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoAdStartPlay();
                }
            }

            @Override
            public void onVideoAdPaused() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoAdPaused();
                }
            }

            @Override
            public void onVideoAdContinuePlay() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoAdContinuePlay();
                }
            }

            @Override
            public void onProgressUpdate(int current, int total) {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onProgressUpdate(current,total);
                }

            }

            @Override
            public void onVideoAdComplete() {
                if(evvitraDrawExpressAd!=null){
                    evvitraDrawExpressAd.onVideoAdComplete();
                }
            }
        });
        // Both listeners are registered before the request starts, so no early callback can be
        // missed.
        evvitraDrawAd.loadAd();//拉取广告
    }

    /**
     * True only when the base class reports bidding type 1; the value is passed into each express
     * ad when it is created.
     */
    public boolean isClientBidding(){
        return  getBiddingType() == 1;
    }
    /**
     * Nulling the field after destroy makes a second onDestroy call, or a later win-price
     * notification, a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(evvitraDrawAd!=null){
            evvitraDrawAd.destroy();
            evvitraDrawAd=null;
        }
    }
}
