/*
 * Runs on a timer thread and switches to the UI thread. There it shows the right-ad dialog only if
 * the dialog exists, is not showing and the cached "Deal_right_ad" flag is not "1".
 */
package com.alvatia.bundle_looktm.detail.patent

import com.telnoren.toolkit.cache.ZbjDataCache
import java.util.TimerTask

class RightAdTimerTask(private val activity: PatentDetailActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(Runnable {
            if (activity.dialogRightAd != null && !activity.dialogRightAd!!.isShowing) {
                if (ZbjDataCache.getInstance().getStringData("Deal_right_ad") != "1") {
                    activity.dialogRightAd?.show()
                }
            }
            // The flag is set whether or not the dialog was shown, so later runs skip the show
            // while it stays set.
            ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
        })
    }
}
