/*
 * Request model posted to tim/closeSession that names the sending and receiving tids of the
 * session.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("tim/closeSession")
class IMCloseSessionRequest : ZbjTinaBasePreRequest() {

    var toTid: String? = null
    var fromTid: String? = null
}
