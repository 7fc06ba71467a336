package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * tip/newUser: the new-seller gift tip of one demand type.
 */
class NewGiftRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
}
