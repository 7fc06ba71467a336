/* Stand-in for the Evvitra inland ad network SDK's EvvitraNativeAdData: the data of a native ad (not the real library). */
package cn.evvitra.ad.inland.base.natives;

import java.util.List;

public interface EvvitraNativeAdData {
    double getPrice();
    String getTitle();
    String getDescription();
    String getBrandUrl();
    int getInteractionType();
    int getEvvitraNativeType();
    List<String> getImgList();
}
