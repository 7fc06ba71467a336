/*
 * Timer task that switches to the UI thread, shows the activity's right-ad dialog if the cache
 * flag allows it, and then sets that flag.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import com.telnoren.toolkit.cache.ZbjDataCache

import java.util.TimerTask

class SearchBrandRightAdTimerTask(private val activity: SearchBrandActivity) : TimerTask() {
    override fun run() {
        // TimerTask runs on the timer's own thread, so the dialog work is posted to the UI thread.
        activity.runOnUiThread {
            // Show the right-ad dialog only once, then remember it in the cache
            val dialog = activity.dialogRightAd
            if (dialog != null) {
                if (!dialog.isShowing) {
                    // The dialog is shown only when it exists, isn't already visible, and the flag
                    // isn't "1"; any exception from show() is swallowed.
                    if (ZbjDataCache.getInstance().getStringData("Deal_right_ad") != "1") {
                        try {
                            activity.dialogRightAd?.show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // The flag is saved even when nothing was shown, so a run with no dialog also stops
            // later runs from showing it.
            ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
        }
    }
}
