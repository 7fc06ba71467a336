/*
 * Request carrying a single nullable siteSource string, which is unset by default.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class WorkBenchRequest : ZbjTinaBasePreRequest() {
    var siteSource: String? = null
}
