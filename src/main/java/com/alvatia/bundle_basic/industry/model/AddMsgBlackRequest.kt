/*
 * A request carrying a relateId and a numeric type, posted to letter/addUqMsgBlack.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("letter/addUqMsgBlack")
class AddMsgBlackRequest : ZbjTinaBasePreRequest() {
    var relateId: String? = null
    var type: Int = 0
}
