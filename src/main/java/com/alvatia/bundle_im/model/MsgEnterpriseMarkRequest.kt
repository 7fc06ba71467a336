/*
 * Request posted to the annotated path; its only field is a nullable, mutable list of tids.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/mix/getEnterpriseNameByTids")
class MsgEnterpriseMarkRequest : ZbjTinaBasePreRequest() {
    var tids: MutableList<String>? = null
}
