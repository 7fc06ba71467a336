package com.alvatia.bundle_business.model.response

/**
 * Subscription state of one demand type: status 1 subscribed.
 */
class SubStatusResponse {
    var releaseType: Int? = null
    var status: Int? = null
}
