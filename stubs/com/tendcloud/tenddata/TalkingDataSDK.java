/* Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), not the real library: there is no TalkingData server here, so events are accepted and sent nowhere. */
package com.tendcloud.tenddata;

import android.content.Context;

public final class TalkingDataSDK {
    private TalkingDataSDK() {
    }

    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onRegister(String profileId, TalkingDataProfile profile, String invitationCode) {
    }
}
