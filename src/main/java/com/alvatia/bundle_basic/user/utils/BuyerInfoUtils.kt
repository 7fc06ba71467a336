/*
 * Holds one process-wide buyer info value, null until something assigns it.
 */
package com.alvatia.bundle_basic.user.utils

import com.telnoren.platform.provider.usercache.BuyerInfoVo

class BuyerInfoUtils {

    companion object {
        var buyerInfo: BuyerInfoVo? = null
    }
}
