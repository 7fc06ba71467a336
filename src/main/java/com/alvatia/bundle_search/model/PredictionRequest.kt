package com.alvatia.bundle_search.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * diversion/self/product: the platform's own product predicted for a search keyword.
 */
class PredictionRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
}
