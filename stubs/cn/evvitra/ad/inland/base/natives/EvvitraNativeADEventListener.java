/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativeADEventListener: what a registered native ad view reports (not the real library). */
package cn.evvitra.ad.inland.base.natives;

public interface EvvitraNativeADEventListener {
    void onExposure();
    void onClick();
    void onClose();
}
