package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * syt/pageGuide: queryType "1" or "2" (shop already has the SYT flag).
 */
class SYTConfigRequest : ZbjTinaBasePreRequest() {
    var queryType: String? = null
}
