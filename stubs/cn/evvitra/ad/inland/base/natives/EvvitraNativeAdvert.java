/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativeAdvert: a loaded native ad; this stand-in never loads one (not the real library). */
package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBidderSource;

import java.util.List;

public interface EvvitraNativeAdvert {
    EvvitraNativeAdData getEvvitraNativeAdData();
    void notifyWinPrice(double price, EvvitraBidderSource source);
    void registerNativeView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                            List<View> directDownloadViews, EvvitraNativeADEventListener listener);
    View getNativeMediaAdView();
    void setAdVideoListener(EvvitraNativesAdVideoListener listener);
}
