/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The stand-in mediation host. There is no ad network of its own: it runs only the custom adapters
 * that the app names in MediationConfig.Builder.setCustomLocalConfig(JSONObject), laid out as
 * <pre>
 * {"custom_adn": [{"name": "...", "init_class": "...", "app_id": "...", "app_key": "...",
 *                  "bidding_type": 0, "native_render": "express" | "self",
 *                  "loaders": {"splash" | "reward" | "interstitial" | "native" | "draw" | "banner": "class name"},
 *                  "slots": {"code id": "network slot id"}}]}
 * </pre>
 * Each class is created by name (Class.forName(name).newInstance()). An entry without "slots" serves
 * every code id under the code id itself. A load tries the entries that serve its code id in turn;
 * when none is named, or none fills, the caller's listener gets onError(NO_FILL, ...).
 */
final class MediationHost implements TTAdNative {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MESSAGE = "no ad fill: no ad network is configured or none filled (stand-in ad SDK)";
    static final int TIMEOUT = 23002;
    private static final String TAG = "MediationHost";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Adn> ADNS = new ArrayList<>();

    private final Context context;

    MediationHost(Context context) {
        this.context = context;
    }

    /** One custom ad network from the config. */
    private static final class Adn {
        String name;
        String initClass;
        String appId;
        String appKey;
        int biddingType;
        boolean express;
        JSONObject loaders;
        JSONObject slots;

        String slotFor(String codeId) {
            if (slots == null) {
                return codeId;
            }
            return codeId == null ? null : slots.optString(codeId, null);
        }
    }

    static synchronized void initAdapters(Context context, TTAdConfig config) {
        ADNS.clear();
        JSONObject local = config.getMediationConfig() == null ? null : config.getMediationConfig().getCustomLocalConfig();
        JSONArray list = local == null || !config.isUseMediation() ? null : local.optJSONArray("custom_adn");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Adn adn = new Adn();
            adn.name = item.optString("name", "custom");
            adn.initClass = item.optString("init_class", null);
            adn.appId = item.optString("app_id", null);
            adn.appKey = item.optString("app_key", null);
            adn.biddingType = item.optInt("bidding_type", 0);
            adn.express = !"self".equals(item.optString("native_render", "express"));
            adn.loaders = item.optJSONObject("loaders");
            adn.slots = item.optJSONObject("slots");
            if (adn.initClass != null) {
                try {
                    MediationCustomInitLoader init = (MediationCustomInitLoader) Class.forName(adn.initClass).newInstance();
                    init.initializeADN(context, new MediationCustomInitConfig(adn.name, adn.appId, adn.appKey), new HashMap<String, Object>());
                } catch (Throwable e) {
                    Log.w(TAG, "custom ad network " + adn.name + " failed to start", e);
                    continue;
                }
            }
            ADNS.add(adn);
        }
    }

    private static synchronized List<Adn> candidates(String type, String codeId) {
        List<Adn> result = new ArrayList<>();
        if (!TTAdSdk.isSdkReady()) {
            return result;
        }
        for (Adn adn : ADNS) {
            if (adn.loaders != null && adn.loaders.optString(type, null) != null && adn.slotFor(codeId) != null) {
                result.add(adn);
            }
        }
        return result;
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** What a load hands back: the loader that filled, or the last error. */
    private interface Outcome {
        void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads);

        void failed(int code, String message);
    }

    /** Tries the candidate networks one after the other until one fills. */
    private void load(final String type, final AdSlot adSlot, final Outcome outcome, final int timeoutMs) {
        final List<Adn> adns = candidates(type, adSlot == null ? null : adSlot.getCodeId());
        final boolean[] done = new boolean[1];
        if (timeoutMs > 0) {
            MAIN.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!done[0]) {
                        done[0] = true;
                        outcome.failed(TIMEOUT, "ad load timed out after " + timeoutMs + " ms");
                    }
                }
            }, timeoutMs);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                tryNext(type, adSlot, adns, 0, NO_FILL, NO_FILL_MESSAGE, outcome, done);
            }
        });
    }

    private void tryNext(final String type, final AdSlot adSlot, final List<Adn> adns, final int index, int lastCode,
                         String lastMessage, final Outcome outcome, final boolean[] done) {
        if (done[0]) {
            return;
        }
        if (index >= adns.size()) {
            done[0] = true;
            outcome.failed(lastCode, lastMessage);
            return;
        }
        final Adn adn = adns.get(index);
        final String slotId = adn.slotFor(adSlot.getCodeId());
        final MediationCustomBaseLoader loader;
        try {
            loader = (MediationCustomBaseLoader) Class.forName(adn.loaders.optString(type)).newInstance();
        } catch (Throwable e) {
            tryNext(type, adSlot, adns, index + 1, NO_FILL, adn.name + ": " + e, outcome, done);
            return;
        }
        final boolean[] answered = new boolean[1];
        MediationCustomServiceConfig serviceConfig = new MediationCustomServiceConfig(adn.name, slotId, adn.biddingType);
        loader.attach(new MediationCustomEvents() {
            @Override
            public void onLoadSuccess(final double price, final List<?> ads) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (answered[0] || done[0]) {
                            return;
                        }
                        answered[0] = true;
                        if (ads != null && ads.isEmpty()) {
                            tryNext(type, adSlot, adns, index + 1, NO_FILL, NO_FILL_MESSAGE, outcome, done);
                            return;
                        }
                        done[0] = true;
                        outcome.filled(adn, loader, slotId, price, ads);
                    }
                });
            }

            @Override
            public void onLoadFail(final int code, final String message) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (answered[0] || done[0]) {
                            return;
                        }
                        answered[0] = true;
                        tryNext(type, adSlot, adns, index + 1, code, message, outcome, done);
                    }
                });
            }

            @Override
            public void onEvent(String event, Object... args) {
                // Events before a fill have no ad object to go to yet.
            }
        }, serviceConfig, adn.express);
        try {
            loader.load(context, adSlot, serviceConfig);
        } catch (Throwable e) {
            answered[0] = true;
            tryNext(type, adSlot, adns, index + 1, NO_FILL, adn.name + ": " + e, outcome, done);
        }
    }

    private static MediationBaseManager manager(Adn adn, String slotId, double price, boolean express, Runnable onDestroy) {
        return new MediationBaseManager(express, new MediationAdEcpmInfo(adn.name, slotId, String.valueOf(price)), onDestroy);
    }

    private static Runnable destroyer(final MediationCustomBaseLoader loader) {
        return new Runnable() {
            @Override
            public void run() {
                loader.onDestroy();
            }
        };
    }

    /** Re-points a loader's events, after the fill, at the ad object the app holds. */
    private abstract static class Events implements MediationCustomEvents {
        @Override
        public void onLoadSuccess(double price, List<?> ads) {
        }

        @Override
        public void onLoadFail(int code, String message) {
        }

        @Override
        public void onEvent(final String event, final Object... args) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    handle(event, args);
                }
            });
        }

        abstract void handle(String event, Object[] args);
    }

    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        load("splash", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                final SplashAd ad = new SplashAd((MediationCustomSplashLoader) loader, manager(adn, slotId, price, true, destroyer(loader)));
                loader.attach(ad, new MediationCustomServiceConfig(adn.name, slotId, adn.biddingType), adn.express);
                listener.onSplashLoadSuccess(ad);
                // onSplashRenderSuccess follows the load at once, with nothing rendered in
                // between. The real SDK renders the splash first and can end in onSplashRenderFail
                // instead.
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void failed(int code, String message) {
                listener.onSplashLoadFail(new CSJAdError(code, message));
            }
        }, timeout);
    }

    private static final class SplashAd extends Events implements CSJSplashAd {
        private final MediationCustomSplashLoader loader;
        private final MediationBaseManager manager;
        private SplashAdListener listener;
        private boolean closed;

        SplashAd(MediationCustomSplashLoader loader, MediationBaseManager manager) {
            this.loader = loader;
            this.manager = manager;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void showSplashView(ViewGroup container) {
            loader.showAd(container);
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        /**
         * The download listener is dropped here, so no download progress is ever reported to it.
         * The real SDK reports an app-download ad's progress to this listener.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /**
         * Always 0 in this stub. The real SDK gives the ad's own interaction type, such as a
         * landing page or an app download.
         */
        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        void handle(String event, Object[] args) {
            if (listener == null) {
                return;
            }
            if ("SplashAdShow".equals(event)) {
                listener.onSplashAdShow(this);
            } else if ("SplashAdClicked".equals(event)) {
                listener.onSplashAdClick(this);
            } else if (("SplashAdSkip".equals(event) || "SplashAdDismiss".equals(event)) && !closed) {
                closed = true;
                listener.onSplashAdClose(this, "SplashAdSkip".equals(event) ? 1 : 2);
                loader.onDestroy();
            }
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        load("reward", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                RewardAd ad = new RewardAd((MediationCustomRewardVideoLoader) loader, manager(adn, slotId, price, true, destroyer(loader)));
                loader.attach(ad, new MediationCustomServiceConfig(adn.name, slotId, adn.biddingType), adn.express);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        }, 0);
    }

    private static final class RewardAd extends Events implements TTRewardVideoAd {
        private final MediationCustomRewardVideoLoader loader;
        private final MediationBaseManager manager;
        private RewardAdInteractionListener listener;

        RewardAd(MediationCustomRewardVideoLoader loader, MediationBaseManager manager) {
            this.loader = loader;
            this.manager = manager;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY) {
                loader.showAd(activity);
            } else if (listener != null) {
                listener.onVideoError();
            }
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        void handle(String event, Object[] args) {
            if (listener == null) {
                return;
            }
            switch (event) {
                case "RewardVideoAdShow":
                    listener.onAdShow();
                    break;
                case "RewardVideoAdClick":
                    listener.onAdVideoBarClick();
                    break;
                case "RewardVideoAdClosed":
                    listener.onAdClose();
                    loader.onDestroy();
                    break;
                case "RewardVideoComplete":
                    listener.onVideoComplete();
                    break;
                case "RewardVideoError":
                    listener.onVideoError();
                    break;
                case "RewardVideoSkippedVideo":
                    listener.onSkippedVideo();
                    break;
                case "RewardVideoRewardVerify":
                    MediationRewardItem item = (MediationRewardItem) args[0];
                    boolean verified = item != null && item.rewardVerify();
                    listener.onRewardVerify(verified, item == null ? 0 : (int) item.getAmount(),
                            item == null ? "" : item.getRewardName(), 0, "");
                    // The reward type is always 0 and the extra Bundle is always empty here. The
                    // real SDK puts the reward's details, such as its name and amount, into that
                    // Bundle.
                    listener.onRewardArrived(verified, 0, new Bundle());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        load("interstitial", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                FullScreenAd ad = new FullScreenAd((MediationCustomInterstitialLoader) loader, manager(adn, slotId, price, true, destroyer(loader)));
                loader.attach(ad, new MediationCustomServiceConfig(adn.name, slotId, adn.biddingType), adn.express);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        }, 0);
    }

    private static final class FullScreenAd extends Events implements TTFullScreenVideoAd {
        private final MediationCustomInterstitialLoader loader;
        private final MediationBaseManager manager;
        private FullScreenVideoAdInteractionListener listener;

        FullScreenAd(MediationCustomInterstitialLoader loader, MediationBaseManager manager) {
            this.loader = loader;
            this.manager = manager;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            loader.showAd(activity);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        void handle(String event, Object[] args) {
            if (listener == null) {
                return;
            }
            if ("InterstitialShow".equals(event)) {
                listener.onAdShow();
            } else if ("InterstitialAdClick".equals(event)) {
                listener.onAdVideoBarClick();
            } else if ("InterstitialClosed".equals(event)) {
                listener.onAdClose();
                loader.onDestroy();
            }
        }
    }

    @Override
    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        load("banner", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                BannerAd ad = new BannerAd((MediationCustomBannerLoader) loader, adSlot, manager(adn, slotId, price, true, destroyer(loader)));
                loader.attach(ad, new MediationCustomServiceConfig(adn.name, slotId, adn.biddingType), adn.express);
                List<TTNativeExpressAd> list = new ArrayList<>();
                list.add(ad);
                // The list always holds exactly one ad here, whatever AdSlot.getAdCount() asks
                // for. The real SDK can return several.
                listener.onNativeExpressAdLoad(list);
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        }, 0);
    }

    private static final class BannerAd extends Events implements TTNativeExpressAd {
        private final MediationCustomBannerLoader loader;
        private final AdSlot adSlot;
        private final MediationBaseManager manager;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;
        private int slideIntervalTime;

        BannerAd(MediationCustomBannerLoader loader, AdSlot adSlot, MediationBaseManager manager) {
            this.loader = loader;
            this.adSlot = adSlot;
            this.manager = manager;
        }

        @Override
        public View getExpressAdView() {
            return loader.getAdView();
        }

        @Override
        public void render() {
            View view = loader.getAdView();
            if (listener == null) {
                return;
            }
            if (view != null) {
                listener.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight());
            } else {
                listener.onRenderFail(null, "the ad network gave no banner view", NO_FILL);
            }
        }

        @Override
        public void destroy() {
            loader.onDestroy();
        }

        @Override
        public void setSlideIntervalTime(int intervalTime) {
            slideIntervalTime = intervalTime;
        }

        @Override
        public int getSlideIntervalTime() {
            return slideIntervalTime;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The activity is ignored and no dislike dialog is shown here; the callback only hears of
         * a close that the adapter reports. The real SDK shows its dislike dialog in that
         * activity.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        void handle(String event, Object[] args) {
            if ("BannerAdShow".equals(event) && listener != null) {
                listener.onAdShow(loader.getAdView(), 0);
            } else if ("BannerAdClick".equals(event) && listener != null) {
                listener.onAdClicked(loader.getAdView(), 0);
            } else if ("BannerAdClosed".equals(event) && dislike != null) {
                dislike.onSelected(0, "", false);
            }
        }
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        load("native", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                List<TTFeedAd> list = new ArrayList<>();
                for (Object item : ads == null ? new ArrayList<>() : ads) {
                    list.add(new FeedAd(adn, loader, slotId, (MediationCustomNativeAd) item));
                }
                listener.onFeedAdLoad(list);
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        }, 0);
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, final DrawFeedAdListener listener) {
        load("draw", adSlot, new Outcome() {
            @Override
            public void filled(Adn adn, MediationCustomBaseLoader loader, String slotId, double price, List<?> ads) {
                List<TTDrawFeedAd> list = new ArrayList<>();
                for (Object item : ads == null ? new ArrayList<>() : ads) {
                    list.add(new FeedAd(adn, loader, slotId, (MediationCustomNativeAd) item));
                }
                listener.onDrawFeedAdLoad(list);
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        }, 0);
    }

    private static final class FeedAd extends Events implements TTDrawFeedAd {
        private final MediationCustomBaseLoader loader;
        private final MediationCustomNativeAd ad;
        private final MediationBaseManager manager;
        private MediationExpressRenderListener renderListener;
        private AdInteractionListener interactionListener;
        private TTAdDislike.DislikeInteractionCallback dislike;

        FeedAd(Adn adn, MediationCustomBaseLoader loader, String slotId, MediationCustomNativeAd ad) {
            this.loader = loader;
            this.ad = ad;
            this.manager = manager(adn, slotId, ad.getBiddingPrice(), ad.isExpressAd(), new Runnable() {
                @Override
                public void run() {
                    destroy();
                }
            });
            ad.attach(this, adn.biddingType);
        }

        @Override
        public String getTitle() {
            return ad.getTitle();
        }

        @Override
        public String getDescription() {
            return ad.getDescription();
        }

        @Override
        public String getButtonText() {
            // Always null in this stub. The real SDK gives the ad's call-to-action text.
            return null;
        }

        @Override
        public String getSource() {
            return manager.getShowEcpm().getSdkName();
        }

        @Override
        public TTImage getIcon() {
            // Width and height are 0 for the icon and for every image in getImageList. The real
            // SDK reports each image's size.
            return ad.getIconUrl() == null ? null : new TTImage(0, 0, ad.getIconUrl());
        }

        @Override
        public List<TTImage> getImageList() {
            List<TTImage> images = new ArrayList<>();
            if (ad.getImageUrl() != null) {
                images.add(new TTImage(0, 0, ad.getImageUrl()));
            }
            for (String url : ad.getImageList()) {
                images.add(new TTImage(0, 0, url));
            }
            return images;
        }

        @Override
        public int getImageMode() {
            return ad.getAdImageMode();
        }

        @Override
        public int getInteractionType() {
            return ad.getInteractionType();
        }

        @Override
        public View getAdView() {
            return ad.getExpressView();
        }

        @Override
        public void render() {
            ad.render();
        }

        @Override
        public void destroy() {
            ad.onDestroy();
            loader.onDestroy();
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            renderListener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                               List<View> creativeViews, List<View> directDownloadViews,
                                               AdInteractionListener listener, MediationViewBinder viewBinder) {
            interactionListener = listener;
            ad.registerView(activity, container, clickViews, creativeViews, directDownloadViews, viewBinder);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        void handle(String event, Object[] args) {
            switch (event) {
                case "RenderSuccess":
                    if (renderListener != null) {
                        renderListener.onRenderSuccess(ad.getExpressView(), (Float) args[0], (Float) args[1], true);
                    }
                    break;
                case "RenderFail":
                    if (renderListener != null) {
                        renderListener.onRenderFail((View) args[0], (String) args[2], (Integer) args[1]);
                    }
                    break;
                case "AdShow":
                    if (renderListener != null) {
                        renderListener.onAdShow();
                    }
                    if (interactionListener != null) {
                        interactionListener.onAdShow(this);
                    }
                    break;
                case "AdClick":
                    if (renderListener != null) {
                        renderListener.onAdClick();
                    }
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(ad.getExpressView(), this);
                    }
                    break;
                case "DislikeCancel":
                    if (dislike != null) {
                        dislike.onCancel();
                    }
                    break;
                case "DislikeSelected":
                    if (dislike != null) {
                        dislike.onSelected((Integer) args[0], (String) args[1], false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
