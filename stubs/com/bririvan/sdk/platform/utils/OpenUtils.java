/* Stand-in for the DM ad platform SDK's OpenUtils (not the real library). */
package com.bririvan.sdk.platform.utils;

import android.app.Activity;

import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

public class OpenUtils {
    /** An activity an ad may be shown on: present, not finishing, not destroyed. */
    public static boolean checkActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The bidding-report entry of a channel slot. */
    public static UnionTracker.UnionDspTracker createChannelTracker(ChannelAdTracker tracker, String logPrefix) {
        UnionTracker.UnionDspTracker dspTracker = tracker == null ? new UnionTracker.UnionDspTracker(null, 0, 0)
                : new UnionTracker.UnionDspTracker(tracker.getChannelCodeId(), tracker.getPrice(), tracker.getBidPrice());
        AdLogger.debug(logPrefix + dspTracker.getChannelCodeId());
        return dspTracker;
    }
}
