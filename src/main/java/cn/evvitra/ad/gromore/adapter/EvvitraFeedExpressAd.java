/*
 * Wraps a feed express ad for mediation. The constructor sets the bidding price under client
 * bidding and marks the ad as express. render() runs the base render and then notifies the
 * win-price listener. onAdRenderSuccess stores the rendered view and reports success or failure. A
 * load failure is reported as a render failure. Exposure and click are forwarded, and close is
 * turned into a dislike selection.
 */
package cn.evvitra.ad.gromore.adapter;

import android.view.View;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedListener;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class EvvitraFeedExpressAd extends MediationCustomNativeAd implements EvvitraFeedListener {

    private View mExpressView;
    /**
     * Notified on every render call after super.render. When null, only the base render runs.
     */
    private EvvitraADWinPriceListener mvlionDrawListener;
    public EvvitraFeedExpressAd(EvvitraADWinPriceListener evvitraDrawListener, double evvitraBiddingPrice, boolean isClientBidding) {
        this.mvlionDrawListener = evvitraDrawListener;
        LogEvvitraDemo.e("EvvitraCustomFeedLoader  isClientBidding --==- "+isClientBidding+"  type="+getBiddingType());
        if (isClientBidding) {
            //C2S Bid
            LogEvvitraDemo.e("EvvitraCustomFeedLoader  isClientBidding -------ecpm-- " + evvitraBiddingPrice);
            setBiddingPrice(evvitraBiddingPrice);
        }
        setExpressAd(true);
    }

    /**
     * render
     */
    @Override
    public void render() {
        super.render();
        LogEvvitraDemo.e("EvvitraCustomFeedLoader  render ");
        if (mvlionDrawListener != null) {
            mvlionDrawListener.notifyWinPrice();
            LogEvvitraDemo.e("EvvitraCustomFeedLoader  notifyWinPrice ");
        }
    }

    /**
     * get ExpressView
     */
    @Override
    public View getExpressView() {
        return mExpressView;
    }


    @Override
    public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
        // A code that is not numeric falls back to 0 before being passed to callRenderFail with
        // the description.
        int errorCode = 0;
        try {
            errorCode = Integer.parseInt(evvitraAdError.getCode());
        } catch (Throwable e) {
            //ignore
        }
        callRenderFail(null, errorCode, evvitraAdError.getDesc());
    }



    /**
     * for now, no used
     */
    @Override
    public void onAdLoadSuccess(double v) {

    }

    /**
     * for now no used
     * @param evvitraAdError
     */
    @Override
    public void onAdRenderFailure(EvvitraAdError evvitraAdError) {

    }

    /**
     * for now no used
     * @param evvitraAdError
     */
    @Override
    public void onAdShowFailure(EvvitraAdError evvitraAdError) {

    }



    @Override
    public void onAdRenderSuccess(View view) {
        LogEvvitraDemo.e("EvvitraCustomFeedLoader  onAdRenderSuccess ");
        mExpressView=view;
        // A null view becomes a render failure with code 111. mExpressView is overwritten first
        // either way, so getExpressView then returns null. A non-null view reports success with -1
        // and -2 as width and height.
        if(view!=null){
            callRenderSuccess(-1, -2);
        }else {
            callRenderFail(null, 111, "render fail");
        }

    }

    @Override
    public void onAdExposure() {
        callAdShow();
    }

    @Override
    public void onAdClick() {
        callAdClick();
    }

    @Override
    public void onAdClose() {
        // Close is forwarded as a selected dislike, so the ad view is removed.
        callDislikeSelected(0, "");
    }

}
