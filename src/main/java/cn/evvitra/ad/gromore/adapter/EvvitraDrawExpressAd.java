/*
 * Wraps a draw express ad for mediation and relays the ad SDK's render, exposure, click and video
 * callbacks to the base class call methods. The constructor stores the size to report on render,
 * sets the bidding price under client bidding and marks the ad as express. When mediation calls
 * render, the win-price listener is notified. The rendered view arrives through onAdRenderSuccess
 * and is handed out by getExpressView. The load success and load failure callbacks do nothing
 * here.
 */
package cn.evvitra.ad.gromore.adapter;

import android.view.View;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.draw.EvvitraDrawListener;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawAd;

import java.util.Map;

/**
 * EvvitraDrawExpressAd
 */
public class EvvitraDrawExpressAd extends MediationCustomDrawAd implements EvvitraDrawListener, EvvitraNativesAdVideoListener {

    /**
     * express AD view
     */
    private View mExpressDrawView;

    /**
     * Notified from render(). When null, render does nothing.
     */
    private EvvitraADWinPriceListener mvlionDrawListener;

    /**
     * Width and height are fixed at construction and passed unchanged to callRenderSuccess; they
     * are not measured from the rendered view.
     */
    private int mWidth;
    private int mHeight;

    public EvvitraDrawExpressAd(EvvitraADWinPriceListener evvitraDrawListener,double evvitraAdPrice,boolean isClientBidding, int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        mvlionDrawListener = evvitraDrawListener;
        LogEvvitraDemo.e("EvvitraCustomDrawLoader  isClientBidding --==- "+isClientBidding+"  type="+getBiddingType());
        if(isClientBidding){
            LogEvvitraDemo.e("MediationCustomDrawAd  isClientBidding -------ecpm-- "+evvitraAdPrice);
            // Only client bidding sets a price on this object; other bidding types leave the base
            // class value alone.
            this.setBiddingPrice(evvitraAdPrice);//client bidding
        }
        setExpressAd(true);



    }
    @Override
    public void onAdRenderSuccess(View view) {
        //render success
        mExpressDrawView = view;
        LogEvvitraDemo.e("onAdRenderSuccess   ---------- ");
        //The rendering interface passes the width and height of the rendering
        callRenderSuccess(mWidth, mHeight);
    }

    @Override
    public void onAdRenderFailure(EvvitraAdError evvitraAdError) {
        // A code that is not numeric falls back to 0. For example, code "abc" makes parseInt
        // throw, so callRenderFail gets 0 plus the description.
        int errorCode = 0;
        try {
            errorCode = Integer.parseInt(evvitraAdError.getCode());
        } catch (Throwable e) {
            //ignore
        }
        callRenderFail(null, errorCode, evvitraAdError.getDesc());

    }

    @Override
    public void onAdLoadFailure(EvvitraAdError evvitraAdError) {
    }

    @Override
    public void onAdLoadSuccess(double ecpm) {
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
    public void onAdShowFailure(EvvitraAdError evvitraAdError) {

    }

    @Override
    public void onVideoLoad() {

    }

    @Override
    public View getExpressView() {
        LogEvvitraDemo.e("MediationCustomDrawAd   -------getExpressView-- ");

        // Stays null until onAdRenderSuccess has delivered a view.
        return mExpressDrawView;
    }

    @Override
    public void render() {

        LogEvvitraDemo.e("MediationCustomDrawAd   -------render-- ");
        if (mvlionDrawListener != null) {
            mvlionDrawListener.notifyWinPrice();
        }

    }

    @Override
    public void receiveBidResult(boolean b, double v, int i, Map<String, Object> map) {
        // After the base class handles the bid result, the adapter only logs the win flag and
        // price.
        super.receiveBidResult(b, v, i, map);
        LogEvvitraDemo.e("MediationCustomDrawAd   ------b-- "+b+"  v==="+v);
    }





    @Override
    public void onVideoError(final int i, final int i1) {

        // The extra code becomes the message string, so (100, 5) is forwarded as
        // callVideoError(100, "5").
        callVideoError(i, String.valueOf(i1));
    }

    @Override
    public void onProgressUpdate(final int current, final int duration) {

    }

    @Override
    public void onVideoAdStartPlay() {
        callVideoStart();
    }

    @Override
    public void onVideoAdPaused() {
        callVideoPause();
    }

    @Override
    public void onVideoAdContinuePlay() {
        callVideoResume();
    }

    @Override
    public void onVideoAdComplete() {
        callVideoCompleted();
    }


    /**
     * Play errors reported through this callback are dropped and not forwarded.
     */
    @Override
    public void onAdVideoPlayError(String msg) {

    }
}
