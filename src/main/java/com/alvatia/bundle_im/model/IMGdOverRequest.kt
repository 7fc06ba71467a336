/*
 * Request model posted to fast50/tim/overOfficeWorksOrderCommit that names the sender and receiver
 * open ids, with fastVersion "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/overOfficeWorksOrderCommit")
class IMGdOverRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var fastVersion = "1"
}
