/* Stand-in for the DM ad platform SDK's ChannelAdRequestListener: how a channel plug-in answers a request (not the real library). */
package com.bririvan.sdk.platform.interfaces.channel;

import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

public interface ChannelAdRequestListener {
    void onSuccess(TemplateAd templateAd, ChannelAdTracker tracker);

    void onFailed(ChannelAdTracker tracker, String message);
}
