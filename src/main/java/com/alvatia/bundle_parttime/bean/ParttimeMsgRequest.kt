/*
 * Request posted to partjob/message/getJobMessageList with an optional channel string.
 */
package com.alvatia.bundle_parttime.bean

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("partjob/message/getJobMessageList")
class ParttimeMsgRequest : ZbjTinaBasePreRequest() {
    var channel: String? = null
}
