/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativeADListener: what a native (self-render) feed request reports (not the real library). */
package cn.evvitra.ad.inland.core.natives;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface EvvitraNativeADListener {
    void onAdLoadSuccess(EvvitraNativeAdvert nativeAdvert);
    void onAdLoadFailure(EvvitraAdError error);
}
