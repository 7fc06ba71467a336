/* Stand-in for the DM ad platform SDK's ChannelBaseAd: the base of the channel plug-ins, with the price
   rules and the platform reports; there is no platform server, so the reports only go to the log (not the real library). */
package com.bririvan.sdk.platform.base;

import android.content.Context;

import com.bririvan.sdk.log.AdLogger;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

public abstract class ChannelBaseAd {
    /** The bid for a channel price (in fen) at a discount rate: rate 0.9 bids 90 %; a rate outside (0, 1] bids the full price. */
    public static long getPrice(long channelPrice, float discountRate) {
        if (discountRate <= 0 || discountRate > 1) {
            return channelPrice;
        }
        return Math.round(channelPrice * (double) discountRate);
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static void platformAdShowReport(Context context, ChannelAdTracker tracker, String message) {
        report("show", tracker, message);
    }

    public static void platformAdClickReport(Context context, ChannelAdTracker tracker, String message) {
        report("click", tracker, message);
    }

    public static void platformAdBiddingSuccessReport(Context context, ChannelAdTracker tracker, String message) {
        report("bidding success", tracker, message);
    }

    public static void platformAdBiddingFailedReport(Context context, ChannelAdTracker tracker, String message) {
        report("bidding failed", tracker, message);
    }

    private static void report(String event, ChannelAdTracker tracker, String message) {
        AdLogger.debug(message + event + (tracker == null ? "" : " slot=" + tracker.getChannelCodeId() + " bid=" + tracker.getBidPrice()));
    }
}
