/*
 * Marks the right ad as handled under the cache key that RightAdTimerTask checks.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.telnoren.toolkit.cache.ZbjDataCache

internal object SaveRightAdFlag : Function0<Unit> {

    override fun invoke() {
        ZbjDataCache.getInstance()
            .saveStringData("Deal_right_ad", "1")
    }
}
