/*
 * Request with a single nullable cmsKey, null until a caller sets it.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *权益中心
 */
class AuthorityCMSRequest : ZbjTinaBasePreRequest() {
    var cmsKey: String ?= null
}
