/*
 * Builds a mediation self-rendered native ad from a native advert. The constructor copies the
 * title, description, icon, interaction type and image mode or image URLs from the advert data,
 * and sets the price under client bidding. registerView gives the host's container and click views
 * to the advert, so exposure and click come back as callAdShow and callAdClick. For video ads it
 * also moves the advert's media view into the binder's media container and relays video events.
 * Any exception in the constructor becomes a render failure with code 5600.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

public class EvvitraFeedNativeAd extends MediationCustomNativeAd {
    public static String SourceEvvitra = "Evvitra";

    private EvvitraNativeAdData evvitraNativeAdData;
    private EvvitraNativeAdvert mvlionNativeAdvert;
    private Activity mactivity;

    public EvvitraFeedNativeAd(Activity videoVideoSlot, EvvitraNativeAdvert nativeAdvert, boolean isClientBidding) {

        try {
            mactivity = videoVideoSlot;
            mvlionNativeAdvert = nativeAdvert;
            evvitraNativeAdData = mvlionNativeAdvert.getEvvitraNativeAdData();
            if (isClientBidding) {
                // A negative price is clamped before reporting, so -1.5 becomes 0.
                double price = nativeAdvert.getEvvitraNativeAdData().getPrice();
                if (price < 0) {
                    price = 0;
                }
                LogEvvitraDemo.e("EvvitraCustomFeedLoader  ecpm " + price);
                setBiddingPrice(price);
            }

            nativeAdvert.notifyWinPrice(0,EvvitraBidderSource.OtherReason);
            setTitle(evvitraNativeAdData.getTitle());
            setDescription(evvitraNativeAdData.getDescription());
            setIconUrl(evvitraNativeAdData.getBrandUrl());
            // Interaction type 2 from the advert maps to 4. Any other value maps to 2.
            if (evvitraNativeAdData.getInteractionType() == 2) {
                setInteractionType(4);
            } else {
                setInteractionType(2);
            }

            LogEvvitraDemo.e("EvvitraCustomFeedLoader setAdImageMode  ：" + evvitraNativeAdData.getEvvitraNativeType());
            // Type 1 is large image and type 2 is small image, both using the first image. Type 3
            // is group image with the whole list. Type 4 is video with no image URL. Any other
            // type leaves the image mode unset.
            if (evvitraNativeAdData.getEvvitraNativeType() == 1) {
                setAdImageMode(3);//IMAGE_MODE_LARGE_IMG
                LogEvvitraDemo.e("EvvitraCustomFeedLoader setAdImageMode  ：TTAdConstant.IMAGE_MODE_LARGE_IMG");
                // An empty list makes get(0) throw, and the catch below turns that into a 5600
                // render failure.
                if (evvitraNativeAdData.getImgList() != null && evvitraNativeAdData.getImgList().get(0) != null) {
                    setImageUrl(evvitraNativeAdData.getImgList().get(0));

                }
            } else if (evvitraNativeAdData.getEvvitraNativeType() == 2) {
                setAdImageMode(2);//IMAGE_MODE_SMALL_IMG

                LogEvvitraDemo.e("EvvitraCustomFeedLoader setAdImageMode  ：TTAdConstant.IMAGE_MODE_SMALL_IMG");
                if (evvitraNativeAdData.getImgList() != null && evvitraNativeAdData.getImgList().get(0) != null) {
                    setImageUrl(evvitraNativeAdData.getImgList().get(0));

                }

            } else if (evvitraNativeAdData.getEvvitraNativeType() == 3) {
                setAdImageMode(4);//IMAGE_MODE_GROUP_IMG

                LogEvvitraDemo.e(" EvvitraCustomFeedLoader setAdImageMode  ：TTAdConstant.IMAGE_MODE_GROUP_IMG");
                if (evvitraNativeAdData.getImgList() != null) {
                    setImageList(evvitraNativeAdData.getImgList());

                }
            } else if (evvitraNativeAdData.getEvvitraNativeType() == 4) {
                LogEvvitraDemo.e("EvvitraCustomFeedLoader setAdImageMode  ：TTAdConstant.IMAGE_MODE_VIDEO");
                setAdImageMode(5);//IMAGE_MODE_VIDEO

            }
            LogEvvitraDemo.e("EvvitraCustomFeedLoader setAdImageMode ：" + evvitraNativeAdData.getEvvitraNativeType());


        } catch (Exception e) {
            // Any exception above, such as null advert data, ends up here. Setters that already
            // ran keep their values, and the failure is reported from inside the constructor.
            callRenderFail(null, 5600, "callNativeRenderFail");
        }
    }

    /**
     * Android throws when a view that still has a parent is added to another ViewGroup, so this
     * detaches it first. A null view or a non-ViewGroup parent is left as it is, and any exception
     * is only printed.
     */
    public void removeSelfFromParent(View view) {
        try {
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerView(final Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> ignoreCheckViews, final MediationViewBinder mediationViewBinder) {
        //call registerView  setAdVideoListener
        super.registerView(activity, container, clickViews, creativeViews, ignoreCheckViews, mediationViewBinder);
        if (clickViews != null && clickViews.size() > 0) {
            LogEvvitraDemo.e("EvvitraNativeViewEventManager clickList.size()= " + clickViews.size());
        }

        // Only the click views are handed to the advert, so creativeViews and ignoreCheckViews are
        // not forwarded. A close event is only logged.
        mvlionNativeAdvert.registerNativeView(activity, container, clickViews, null, null, new EvvitraNativeADEventListener() {
            @Override
            public void onExposure() {
                callAdShow();
                LogEvvitraDemo.e(" onExposure ：");
            }

            @Override
            public void onClick() {
                callAdClick();
                LogEvvitraDemo.e(" callAdClick ：");
            }

            @Override
            public void onClose() {

                LogEvvitraDemo.e(" onClose ：");
            }
        });

        if (evvitraNativeAdData.getEvvitraNativeType() == 4) {
            // The binder's media view ID must resolve to a FrameLayout inside the container;
            // otherwise the cast or the lookup fails here.
            FrameLayout container1 = (FrameLayout) container.findViewById(mediationViewBinder.mediaViewId);
            // Detach before adding, because a media view still attached elsewhere, for example
            // from an earlier registerView, would make addView throw. The container is cleared so
            // only the advert's media view fills it at full size.
            removeSelfFromParent(mvlionNativeAdvert.getNativeMediaAdView());
            container1.removeAllViews();
            container1.addView(mvlionNativeAdvert.getNativeMediaAdView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mvlionNativeAdvert.setAdVideoListener(new EvvitraNativesAdVideoListener() {

                @Override
                public void onVideoLoad() {
                }

                @Override
                public void onVideoError(int errCode, int extraCode) {
                    // Only the error code is forwarded with a fixed message, and the extra code is
                    // dropped.
                    callVideoError(errCode, "callNativeVideoError");
                }

                @Override
                public void onAdVideoPlayError(String msg) {
                    //error info
                    callVideoError(888, "callNativeVideoError");
                }

                @Override
                public void onVideoAdStartPlay() {
                    callVideoStart();
                }

                @Override
                public void onVideoAdPaused() {
                    LogEvvitraDemo.e(" VideoPause：");
                    callVideoPause();
                }

                @Override
                public void onVideoAdContinuePlay() {
                    LogEvvitraDemo.e(" VideoResume：");
                    callVideoResume();
                }

                @Override
                public void onProgressUpdate(int current, int duration) {
                    // Progress is forwarded unchanged, in the same units the advert reports.
                    callVideoProgressUpdate(current, duration);
                }

                @Override
                public void onVideoAdComplete() {
                    LogEvvitraDemo.e(" VideoCompleted：");
                    callVideoCompleted();
                }
            });
        }
    }

}
