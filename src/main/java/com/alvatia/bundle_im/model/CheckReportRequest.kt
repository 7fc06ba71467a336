/*
 * Request posted to report/fraud/check, carrying the reported user's name and id plus a scene
 * value.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("report/fraud/check")
class CheckReportRequest : ZbjTinaBasePreRequest() {
    var reportUserName: String? = null
    var reportUserId: String? = null
    var scene: String? = null
}
