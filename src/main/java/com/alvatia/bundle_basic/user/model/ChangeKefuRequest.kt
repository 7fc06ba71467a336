package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * All three tids are documented as required but default to null, so set each one before sending.
 */
@Post("im/mix/csTransform")
class ChangeKefuRequest : ZbjTinaBasePreRequest() {
    /***
     * currCSTid 	string 	必须 	发起人的客服tid
    targetCSTid 	string 	必须 	被转移目标客服tid
    targetTid 	string 	必须 	转移人的tid
     */

    var currCSTid: String? = null
    var targetCSTid: String? = null
    var targetTid: String? = null

}
