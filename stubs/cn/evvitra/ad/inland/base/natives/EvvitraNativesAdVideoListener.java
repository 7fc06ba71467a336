/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativesAdVideoListener: what a native/draw ad's video reports (not the real library). */
package cn.evvitra.ad.inland.base.natives;

public interface EvvitraNativesAdVideoListener {
    void onVideoLoad();
    void onVideoError(int code, int extra);
    void onAdVideoPlayError(String error);
    void onVideoAdStartPlay();
    void onVideoAdPaused();
    void onVideoAdContinuePlay();
    void onProgressUpdate(int current, int total);
    void onVideoAdComplete();
}
