/*
 * Request posted to fast50/tim/listOfficeCustomerEvaluate with from and to open ids; fastVersion
 * defaults to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/tim/listOfficeCustomerEvaluate")
class IMGetGdRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var fastVersion: String = "1"
}
