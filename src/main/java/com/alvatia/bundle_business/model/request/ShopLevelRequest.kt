/*
 * Request carrying one nullable sourceTaskId, which is unset by default.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class ShopLevelRequest : ZbjTinaBasePreRequest() {
    var sourceTaskId: String? = null
}
