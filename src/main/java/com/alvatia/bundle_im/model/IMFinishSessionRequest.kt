/*
 * Request model posted to fast50/tim/finishSession that names the toOpenId, with fastVersion
 * defaulting to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/finishSession")
class IMFinishSessionRequest : ZbjTinaBasePreRequest() {
    var toOpenId: String? = null
    var fastVersion = "1"
}
