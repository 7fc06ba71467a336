/*
 * Request for fast50/tim/getEmployerPanel keyed by fUserId, with fastVersion defaulting to the
 * string "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/tim/getEmployerPanel")
class IMGetPanelRequest : ZbjTinaBasePreRequest() {
    var fUserId: String? = null
    var fastVersion: String = "1"
}
