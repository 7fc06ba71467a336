/*
 * Wraps a Baidu express (template) native ad request in the platform's TemplateAd flow so the
 * aggregation layer can bid on it, render it and report its events. loadAd stores the tracker and
 * request listener, builds an anonymous TemplateAd, and starts an asynchronous load whose result
 * arrives in BaiduExpressLoader. On load, the first response's eCPM is parsed as a price in cents
 * and discounted into a bid price. That price is written to the tracker and the template ad before
 * requestListener.onSuccess is called. Rendering runs only when the caller invokes startRender,
 * and its outcome comes back through InteractionCallback. The inner callbacks share state through
 * the outer fields, so the ad listener has to be set before rendering finishes.
 */
package com.bririvan.sdk.channel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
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

/**
 * Holds the state of one load; calling loadAd again on the same instance overwrites every field,
 * including the response the earlier template ad renders.
 */
public class BaiduInfoFlowAd extends ChannelBaseAd {

    /**
     * 模版广告
     */
    public TemplateAd templateAd;
    /**
     * 广告对象
     */
    public ExpressResponse expressResponse;
    /**
     * 渠道广告追踪对象
     */
    public ChannelAdTracker tracker;
    /**
     * 信息流广告监听
     */
    public DMTemplateAd.AdListener adListener;
    /**
     * 不喜欢监听
     */
    public DMTemplateAd.DislikeAdListener dislikeAdListener;
    /**
     * 请求监听
     */
    public ChannelAdRequestListener requestListener;

    /**
     * 加载信息流广告
     *
     * @param context  上下文
     * @param tracker  渠道追踪信息
     * @param listener 请求监听
     */
    public void loadAd(Context context, ChannelAdTracker tracker, ChannelAdRequestListener listener) {
        // Any Exception thrown while building the request goes to the listener argument; a null
        // tracker fails here at getChannelCodeId.
        try {
            // 保存对象
            this.tracker = tracker;
            // Stored in a field because the loader callbacks read requestListener, not the
            // parameter.
            this.requestListener = listener;
            // 创建模版广告
            this.templateAd = new TemplateAd() {
                @Override
                public void startRender() {
                    try {
                        // expressResponse stays null until onNativeLoad accepts a response, and
                        // becomes null again after destroy.
                        if (expressResponse != null) {
                            AdLogger.info("信息流广告->开始渲染");
                            // The outcome is reported asynchronously through onAdRenderSuccess or
                            // onAdRenderFail, not by this call.
                            expressResponse.render();
                        } else {
                            notifyRenderFail("广告对象为空,渲染失败");
                        }
                    } catch (Throwable throwable) {
                        notifyRenderFail("渲染出现异常: " + throwable);
                    }
                }

                @Override
                public void setTemplateAdListener(DMTemplateAd.AdListener listener) {
                    BaiduInfoFlowAd.this.adListener = listener;
                }

                @Override
                public void setDislikeAdListener(DMTemplateAd.DislikeAdListener listener) {
                    BaiduInfoFlowAd.this.dislikeAdListener = listener;
                }

                @Override
                public void biddingSuccess(long channelPrice) {
                    // channelPrice is not used; the report gets the tracker field, which is null
                    // after destroy.
                    platformAdBiddingSuccessReport(context, BaiduInfoFlowAd.this.tracker, "百度->信息流->应用层竞价成功->");
                }

                @Override
                public void biddingFailed(long channelPrice, DMAdBiddingCode failedCode) {
                    platformAdBiddingFailedReport(context, BaiduInfoFlowAd.this.tracker, "百度->信息流->应用层竞价失败->");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> failList, ChannelAdTracker tracker, long channelPrice, DMAdBiddingCode failedCode) {
                    // A null list is skipped silently, and this uses the tracker argument rather
                    // than the field.
                    if (failList != null) {
                        UnionTracker.UnionDspTracker dspTracker = OpenUtils.createChannelTracker(tracker, "聚合SDK->百度->信息流->组装竞价失败Tracker->");
                        failList.add(dspTracker);
                    }
                }

                @Override
                public void destroy() {
                    if (BaiduInfoFlowAd.this.tracker != null) {
                        BaiduInfoFlowAd.this.tracker = null;
                    }
                    // Releasing and clearing the response makes a later startRender report a
                    // render failure instead of rendering.
                    if (expressResponse != null) {
                        expressResponse.destroy();
                        expressResponse = null;
                    }
                }
            };
            // 发起请求
            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, tracker.getChannelCodeId());
            // 创建请求参数
            baiduNativeManager.loadExpressAd(new RequestParameters.Builder().build(), new BaiduExpressLoader(context));
        } catch (Exception e) {
            // The listener receives the tracker as passed, which may be null.
            if (listener != null) {
                listener.onFailed(tracker, "信息流广告->请求异常: " + e);
            }
        }
    }

    /**
     * 请求回调
     */
    public class BaiduExpressLoader implements BaiduNativeManager.ExpressAdListener {

        /**
         * Kept for the isReady check and for the show and click reports.
         */
        public final Context context;

        public BaiduExpressLoader(Context context) {
            this.context = context;
        }

        @Override
        public void onNativeLoad(List<ExpressResponse> list) {
            try {
                // With no request listener the result is dropped: nothing is stored and no failure
                // is reported.
                if (requestListener != null) {
                    if (list != null && list.size() > 0) {
                        // Only the first response is used; any others in the list are ignored.
                        ExpressResponse response = list.get(0);
                        if (response != null) {
                            String ecpm = response.getECPMLevel();
                            if (!TextUtils.isEmpty(ecpm)) {
                                // 保存对象
                                expressResponse = response;
                                // The response is stored before parsing, so it stays assigned even
                                // if a later check fails. A value such as "12.5" makes
                                // Long.valueOf throw, and the Throwable catch reports it as a
                                // processing error. "0" parses to 0, which the next check rejects.
                                long channelPrice = Long.valueOf(ecpm);
                                // 判断原价是否低于1分
                                if (channelPrice < 1) {
                                    // The low-price failure leaves expressResponse set, so
                                    // startRender would still render it.
                                    notifyRequestFail("原价低于1分钱,不参与竞价,广告请求失败, ecpm = " + channelPrice);
                                    return;
                                }
                                // 提取渠道折扣
                                float discountRate = tracker != null ? tracker.getDiscountRate() : 0;
                                // 计算折扣后出价
                                long bidPrice = getPrice(channelPrice, discountRate);
                                // With a null tracker the prices are not recorded and the discount
                                // rate used is 0, but success is still reported, with a null
                                // tracker.
                                if (tracker != null) {
                                    tracker.setPrice(channelPrice);
                                    tracker.setBidPrice(bidPrice);
                                    tracker.setBidTs(getTime());
                                }
                                AdLogger.info("信息流广告->广告原价 = " + channelPrice + " 分," + "现价 = " + bidPrice + " 分");
                                // 设置竞价
                                templateAd.setBidPrice(bidPrice);
                                // 事件回调
                                expressResponse.setInteractionListener(new InteractionCallback());
                                // 点击不喜欢回调
                                expressResponse.setAdDislikeListener(new DislikeCallback());
                                // 回到请求成功
                                requestListener.onSuccess(templateAd, tracker);
                            } else {
                                // An empty eCPM string is treated as a failed quote even though a
                                // response exists.
                                notifyRequestFail("广告报价获取失败");
                            }
                        } else {
                            notifyRequestFail("渠道返回的广告为空,无法展示");
                        }
                    } else {
                        notifyRequestFail("渠道无广告信息返回");
                    }
                }
            } catch (Throwable throwable) {
                notifyRequestFail("请求处理异常: " + throwable);
            }
        }

        @Override
        public void onNoAd(int errorCode, String errorMsg, ExpressResponse expressResponse) {
            // The SDK error code and message are not passed on; the failure text is fixed.
            notifyRequestFail("无广告返回");
        }

        @Override
        public void onNativeFail(int errorCode, String errorMsg, ExpressResponse expressResponse) {
            // "请求失败: " is sent unchanged when errorMsg is empty, or with the SDK message appended.
            String error = "请求失败: ";
            if (!TextUtils.isEmpty(errorMsg)) {
                error = error + errorMsg;
            }
            notifyRequestFail(error);
        }

        @Override
        public void onVideoDownloadSuccess() {
            AdLogger.debug("信息流广告->视频广告下载成功");
        }

        @Override
        public void onVideoDownloadFailed() {
            AdLogger.debug("信息流广告->视频广告下载失败");
        }

        @Override
        public void onLpClosed() {
            AdLogger.debug("信息流广告->落地页被关闭");
        }

        /**
         * 事件回调
         */
        public class InteractionCallback implements ExpressResponse.ExpressInteractionListener {

            @Override
            public void onAdExposed() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
                // The exposure report is sent whether or not an ad listener is set.
                platformAdShowReport(context, tracker, "百度->信息流->曝光事件->");
            }

            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.onAdClick();
                }
                // As with exposure, the click report does not depend on adListener.
                platformAdClickReport(context, tracker, "百度->信息流->点击事件->");
            }

            @Override
            public void onAdUnionClick() {
                AdLogger.debug("联盟官网点击回调");
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                try {
                    // Every condition must hold. isReady returning false is treated as expiry. The
                    // view passed in is ignored, and the response's own express view is used
                    // instead. If only adListener is null, notifyRenderFail can only log.
                    if (context != null && adListener != null && templateAd != null && expressResponse != null && expressResponse.isReady(context)) {
                        // 设置View
                        templateAd.setView(expressResponse.getExpressAdView());
                        // 设置准备状态
                        templateAd.setReady(true);
                        // 回调成功
                        adListener.onRenderSuccess();
                    } else {
                        notifyRenderFail("广告过期或回调对象为空");
                    }
                } catch (Throwable e) {
                    notifyRenderFail("渲染完成后处理异常: " + e);
                }
            }

            @Override
            public void onAdRenderFail(View view, String reason, int code) {
                if (adListener != null) {
                    // The SDK's reason and code are passed in the listener's (code, reason) order,
                    // without logging.
                    adListener.onRenderFail(code, reason);
                }
            }
        }

        /**
         * 点击不喜欢回调
         */
        public class DislikeCallback implements ExpressResponse.ExpressDislikeListener {

            @Override
            public void onDislikeWindowShow() {
                if (dislikeAdListener != null) {
                    dislikeAdListener.onShow();
                }
            }

            @Override
            public void onDislikeItemClick(String s) {
                if (dislikeAdListener != null) {
                    // The SDK supplies only the item text, so the position is always reported as
                    // 0.
                    dislikeAdListener.onItemClick(0, s);
                }
            }

            @Override
            public void onDislikeWindowClose() {
                if (dislikeAdListener != null) {
                    dislikeAdListener.onClose();
                }
            }
        }
    }

    /**
     * 通知渲染失败
     *
     * @param message 提示信息
     */
    public final void notifyRenderFail(String message) {
        // Always logs, but the listener is notified only when one was set, using the generic
        // failure code from ErrorResult.
        AdLogger.error("信息流广告->" + message);
        if (adListener != null) {
            adListener.onRenderFail(ErrorResult.failed(), message);
        }
    }

    /**
     * 通知请求失败
     *
     * @param message 提示信息
     */
    public final void notifyRequestFail(String message) {
        // The tracker passed on may be null if loading failed before it was stored or no tracker
        // was given.
        AdLogger.error("信息流广告->" + message);
        if (requestListener != null) {
            requestListener.onFailed(tracker, message);
        }
    }
}
