/* Stand-in for the DM ad platform SDK's ChannelAdLoadListener: how a channel plug-in answers a load and its render (not the real library). */
package com.bririvan.sdk.platform.interfaces.channel;

import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

public interface ChannelAdLoadListener {
    void onLoadSuccess(TemplateAd templateAd, ChannelAdTracker tracker);

    void onLoadFail(ChannelAdTracker tracker, String message);

    void onRenderSuccess(TemplateAd templateAd, String message);

    void onRenderFail(int code, String message);
}
