/*
 * Timer task that moves to the UI thread, shows the right-side ad dialog if it is hidden and the
 * cached flag is not set, and then sets the flag.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.telnoren.toolkit.cache.ZbjDataCache
import java.util.TimerTask

private class RightAdTimerTask(private val activity: SearchPatentActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // A null dialog is treated as already showing, so nothing is shown, but the flag below
            // is still saved.
            if (!(activity.dialogRightAd?.isShowing ?: true) &&
                "1" != ZbjDataCache.getInstance().getStringData("Deal_right_ad")) {
                activity.dialogRightAd?.show()
            }
            ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
        }
    }
}
