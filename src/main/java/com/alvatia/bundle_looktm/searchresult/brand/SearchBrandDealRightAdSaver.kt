/*
 * Marks the deal right-ad as handled by storing "1" under the "Deal_right_ad" cache key, the flag
 * the timer task checks.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import com.telnoren.toolkit.cache.ZbjDataCache

internal object SearchBrandDealRightAdSaver : () -> Unit {
    override fun invoke() {
        ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
    }
}
