/*
 * Requests a single banner express ad for a code id through the ad SDK's TTAdNative, sized to the
 * screen width. When the ad loads, the first one is bound and then rendered. bindAd sets a
 * 5-second slide interval, empty interaction callbacks, and a dislike callback that clears the
 * container, and it adds the ad view only while the container's Activity is alive. Load errors are
 * only logged.
 */
package com.alvatia.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.djx.utils.UIUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.alvatia.af.BaseApplication;

import java.util.List;

public final class CsjAdBannerUtil {

    private static final String TAG = "CsjAdBannerUtil";

    private CsjAdBannerUtil() {
    }

    public static void load(FrameLayout container, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtil.getScreenWidth(BaseApplication.getInstance()), 0f)
                .build();

        // Built from the application instance, not from the container's context.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(BaseApplication.getInstance());
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load banner error: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
                    // A null or empty result ends quietly without touching the container.
                    return;
                }
                Log.e(TAG, "load banner success: " + ttNativeExpressAds.size());
                TTNativeExpressAd ttNativeExpressAd = ttNativeExpressAds.get(0);
                // Binding happens before render(), so the callbacks are registered and the view is
                // in place when rendering starts.
                bindAd(container, ttNativeExpressAd);
                ttNativeExpressAd.render();
            }
        });
    }

    private static void bindAd(FrameLayout container, TTNativeExpressAd ad) {
        if (ad == null) {
            return;
        }
        ad.setSlideIntervalTime(5000);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String message, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }
        });
        // Tied to the top activity that BaseApplication holds weakly at bind time.
        ad.setDislikeCallback(BaseApplication.weakTopActivity.get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    // Choosing a dislike option removes the banner from the container.
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        View view = ad.getExpressAdView();
        if (view != null && container != null) {
            // only attach to a live Activity
            if (!(container.getContext() instanceof Activity) || ((Activity) container.getContext()).isFinishing()) {
                return;
            }
            // Clears earlier views so the container holds only this banner.
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }

}
