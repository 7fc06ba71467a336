package com.bririvan.sdk.channel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

public class ExpressInterstitialChannelAd extends ChannelBaseAd {

    public TemplateAd templateAd;

    public ExpressInterstitialAd interstitialAd;

    public ChannelAdRequestListener requestListener;

    public ChannelAdTracker tracker;

    public DMTemplateAd.AdInteractionListener interactionListener;

    public void loadAd(final Context context, final ChannelAdTracker adTracker, final ChannelAdRequestListener adRequestListener) {
        try {
            tracker = adTracker;
            requestListener = adRequestListener;
            templateAd = new TemplateAd() {

                @Override
                public void biddingSuccess(long channelPrice) {
                    ChannelBaseAd.platformAdBiddingSuccessReport(context, tracker, "");
                }

                @Override
                public void biddingFailed(long channelPrice, DMAdBiddingCode status) {
                    ChannelBaseAd.platformAdBiddingFailedReport(context, tracker, "");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> trackerList, ChannelAdTracker tracker, long channelPrice, DMAdBiddingCode status) {
                    if (trackerList != null) {
                        trackerList.add(OpenUtils.createChannelTracker(tracker, ""));
                    }
                }

                @Override
                public void destroy() {
                    if (tracker != null) {
                        tracker = null;
                    }
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                        interstitialAd = null;
                    }
                }

                @Override
                public void setTemplateAdListener(DMTemplateAd.AdInteractionListener listener) {
                    interactionListener = listener;
                }

                @Override
                public void startRender() {
                    try {
                        if (interactionListener != null) {
                            if (templateAd != null) {
                                templateAd.setReady(true);
                                interactionListener.onRenderSuccess();
                            } else {
                                interactionListener.onRenderFail(ErrorResult.failed(), "");
                            }
                        }
                    } catch (Throwable e) {
                        if (interactionListener != null) {
                            interactionListener.onRenderFail(ErrorResult.failed(), "" + e);
                        }
                    }
                }

                @Override
                public void showInteractionAd(final Activity activity) {
                    try {
                        if (OpenUtils.checkActivity(activity) && interstitialAd != null && interstitialAd.isReady()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showAd(activity);
                                }
                            });
                        } else {
                            AdLogger.error("");
                        }
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                    }
                }

                private void showAd(final Activity activity) {
                    try {
                        interstitialAd.show(activity);
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                    }
                }
            };
            interstitialAd = new ExpressInterstitialAd(context, adTracker.getChannelCodeId());
            interstitialAd.setDialogFrame(true);
            interstitialAd.setLoadListener(new ExpressInterstitialListener() {

                @Override
                public void onAdCacheSuccess() {
                    try {
                        if (requestListener != null) {
                            if (interstitialAd != null && templateAd != null) {
                                String ecpmLevel = interstitialAd.getECPMLevel();
                                if (!TextUtils.isEmpty(ecpmLevel)) {
                                    long s = Long.valueOf(ecpmLevel);
                                    if (s < 1) {
                                        // 加载失败
                                        reportFailure("" + s);
                                        return;
                                    }
                                    long p = ChannelBaseAd.getPrice(s, tracker != null ? tracker.getPriceRatio() : 0);
                                    // 设置价格
                                    if (tracker != null) {
                                        tracker.setPrice(s);
                                        tracker.setBidPrice(p);
                                        tracker.setBidTs(ChannelBaseAd.getTime());
                                    }
                                    AdLogger.info("" + s + "" + p + "");
                                    templateAd.setBidPrice(p);
                                    adRequestListener.onSuccess(templateAd, tracker);
                                } else {
                                    reportFailure("");
                                }
                            } else {
                                reportFailure("");
                            }
                        }
                    } catch (Throwable e) {
                        reportFailure("" + e);
                    }
                }

                @Override
                public void onAdCacheFailed() {
                    AdLogger.error("");
                    if (interactionListener != null) {
                        interactionListener.onRenderFail(ErrorResult.failed(), "");
                    } else {
                        reportFailure("");
                    }
                }

                @Override
                public void onAdFailed(int i, String s) {
                    reportFailure("" + (TextUtils.isEmpty(s) ? "" : s));
                }

                @Override
                public void onNoAd(int i, String s) {
                    reportFailure("");
                }

                @Override
                public void onADLoaded() {

                }

                @Override
                public void onAdClick() {
                    if (interactionListener != null) {
                        interactionListener.onAdClick();
                    }
                    ChannelBaseAd.platformAdClickReport(context, tracker, "");
                }

                @Override
                public void onADExposed() {
                    if (interactionListener != null) {
                        interactionListener.onAdShow();
                    }
                    ChannelBaseAd.platformAdShowReport(context, tracker, "");
                }

                @Override
                public void onAdClose() {
                    if (interactionListener != null) {
                        interactionListener.onAdClose();
                    }
                }

                @Override
                public void onADExposureFailed() {
                    AdLogger.error("");
                }

                @Override
                public void onLpClosed() {
                    AdLogger.debug("");
                }
            });
            // 开始拉取广告
            interstitialAd.load();
        } catch (Exception e) {
            if (adRequestListener != null) {
                adRequestListener.onFailed(adTracker, "" + e);
            }
        }
    }

    /**
     * 广告加载失败
     */
    public final void reportFailure(String message) {
        AdLogger.error("" + message);
        ChannelAdRequestListener listener = requestListener;
        if (listener != null) {
            listener.onFailed(tracker, message);
        }
    }
}
