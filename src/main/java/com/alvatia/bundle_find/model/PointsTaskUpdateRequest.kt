/*
 * Request body updating a points task's status, keyed by a Long taskId of the same type
 * PointsTaskCreateResponse returns; terminalType defaults to 1.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("points/task/updateStatus")
class PointsTaskUpdateRequest : ZbjTinaBasePreRequest() {

    var pageUrl: String? = null

    var terminalType: Int = 1

    var taskId: Long? = null

    var signature: String? = null

    var params: String? = null
}
