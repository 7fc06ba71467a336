/*
 * Request model posted to fast50/tim/evaluateOfficeCustomer with both open ids and a msgKey; state
 * is non-null and starts at 0.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/evaluateOfficeCustomer")
class IMGdEvalRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var msgKey: String? = null
    var state: Int = 0
    var fastVersion = "1"
}
