/*
 * Timer task that, on the UI thread, shows an existing, hidden right-ad dialog unless the cached
 * handled flag is already set.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.telnoren.toolkit.cache.ZbjDataCache

import java.util.TimerTask

internal class RightAdTimerTask(
    private val owner: BrandDetailActivity,
) : TimerTask() {

    override fun run() {
        owner.runOnUiThread {
            if (owner.dialogRightAd?.isShowing == false
                && ZbjDataCache.getInstance().getStringData("Deal_right_ad") != "1"
            ) {
                owner.dialogRightAd?.show()
            }
            // Set on every run, shown or not, so later runs skip the dialog.
            ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
        }
    }
}
