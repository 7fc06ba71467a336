package com.alvatia.bundle_search.model

/**
 * A predicted own product; mobileLink is the page a search for it is diverted to.
 */
class PredictionResponse {
    var mobileLink: String? = null
}
