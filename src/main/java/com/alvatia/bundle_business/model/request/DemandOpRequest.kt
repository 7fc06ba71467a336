/*
 * Request naming a demand and a reason, given both as free text and as an id.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class DemandOpRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var reason: String? = null
    var reasonId: String? = null
}
