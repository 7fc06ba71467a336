/*
 * Sets the right-ad cache key to "1", the value that RightAdTimerTask checks before showing its
 * dialog.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.telnoren.toolkit.cache.ZbjDataCache

internal val SaveDealRightAdFlag: () -> Unit = {
    ZbjDataCache.getInstance().saveStringData("Deal_right_ad", "1")
}
