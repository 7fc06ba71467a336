package com.bririvan.sdk.channel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.List;

public class RewardVideoChannelAd extends ChannelBaseAd {

    public RewardVideoAd rewardVideoAd;

    public TemplateAd templateAd;

    public ChannelAdLoadListener loadListener;

    public DMTemplateAd.RewardAdListener rewardListener;

    public void loadAd(final Context context, final ChannelAdTracker tracker, DMAdConfig adConfig, ChannelAdLoadListener adLoadListener) {
        try {
            // 创建激励视频广告请求
            loadListener = adLoadListener;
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
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> list, ChannelAdTracker adTracker, long channelPrice, DMAdBiddingCode status) {
                    if (list != null) {
                        list.add(OpenUtils.createChannelTracker(adTracker, ""));
                    }
                }

                @Override
                public void setRewardAdListener(DMTemplateAd.RewardAdListener listener) {
                    rewardListener = listener;
                }

                @Override
                public void showRewardVideoAd(final Activity activity) {
                    try {
                        if (OpenUtils.checkActivity(activity) && rewardVideoAd != null && rewardVideoAd.isReady()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showAd();
                                }
                            });
                        } else {
                            AdLogger.error("");
                            if (rewardListener != null) {
                                rewardListener.onVideoError();
                            }
                        }
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                        if (rewardListener != null) {
                            rewardListener.onVideoError();
                        }
                    }
                }

                private void showAd() {
                    try {
                        rewardVideoAd.show();
                    } catch (Throwable e) {
                        AdLogger.error("" + e);
                        if (rewardListener != null) {
                            rewardListener.onVideoError();
                        }
                    }
                }
            };
            rewardVideoAd = new RewardVideoAd(context, tracker.getChannelCodeId(), new RewardVideoAd.RewardVideoAdListener() {

                @Override
                public void onAdShow() {
                    if (rewardListener != null) {
                        rewardListener.onAdShow();
                    }
                    ChannelBaseAd.platformAdShowReport(context, tracker, "");
                }

                @Override
                public void onAdClick() {
                    if (rewardListener != null) {
                        rewardListener.onAdClick();
                    }
                    ChannelBaseAd.platformAdClickReport(context, tracker, "");
                }

                @Override
                public void onAdClose(float v) {
                    AdLogger.debug("" + v);
                    if (rewardListener != null) {
                        rewardListener.onAdClose();
                    }
                }

                @Override
                public void onVideoDownloadSuccess() {
                    try {
                        if (loadListener != null) {
                            if (rewardVideoAd != null && templateAd != null) {
                                String ecpmLevel = rewardVideoAd.getECPMLevel();
                                if (!TextUtils.isEmpty(ecpmLevel)) {
                                    long s = Long.valueOf(ecpmLevel);
                                    if (s < 1) {
                                        // 加载失败
                                        onAdFailed("" + s);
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
                                    loadListener.onLoadSuccess(templateAd, tracker);
                                    templateAd.setReady(true);
                                    loadListener.onRenderSuccess(templateAd, "");
                                } else {
                                    onAdFailed("");
                                }
                            } else {
                                onAdFailed("");
                            }
                        }
                    } catch (Throwable e) {
                        onAdFailed("" + e);
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    reportFailure("");
                }

                @Override
                public void playCompletion() {
                    if (rewardListener != null) {
                        rewardListener.onVideoComplete();
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    if (rewardListener != null) {
                        rewardListener.onRewardArrived(rewardVerify, null);
                    }
                }

                @Override
                public void onAdFailed(String message) {
                    AdLogger.error("" + (!TextUtils.isEmpty(message) ? message : ""));
                    if (loadListener != null) {
                        loadListener.onLoadFail(tracker, message);
                    }
                }

                @Override
                public void onAdSkip(float v) {
                    AdLogger.debug("" + v);
                }

                @Override
                public void onAdLoaded() {

                }
            });
            rewardVideoAd.setShowDialogOnSkip(false);
            if (adConfig != null) {
                rewardVideoAd.setUserId(adConfig.getUserId());
                rewardVideoAd.setExtraInfo(adConfig.getExtra());
            }
            // 加载广告
            rewardVideoAd.load();
        } catch (Exception e) {
            if (adLoadListener != null) {
                adLoadListener.onLoadFail(tracker, "" + e);
            }
        }
    }

    public final void reportFailure(String message) {
        AdLogger.error(message);
        ChannelAdLoadListener listener = loadListener;
        if (listener != null) {
            listener.onRenderFail(ErrorResult.failed(), message);
        }
    }
}
