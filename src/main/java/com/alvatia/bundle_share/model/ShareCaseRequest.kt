/*
 * POST request to "share/case"; id is nullable but starts at 0.
 */
package com.alvatia.bundle_share.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "share/case")
class ShareCaseRequest : ZbjTinaBasePreRequest() {
    var id: Long? = 0
}
