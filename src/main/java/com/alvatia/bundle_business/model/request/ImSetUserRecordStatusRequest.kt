/*
 * Request naming a buyer by buyUserId together with an isOpen flag, both nullable.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class ImSetUserRecordStatusRequest : ZbjTinaBasePreRequest() {
    var buyUserId: String? = null
    var isOpen: Boolean? = null
}
