/*
 * Request body to create a points task; terminalType defaults to 1, and every other field starts
 * null.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("points/task/create")
class PointsTaskCreateRequest : ZbjTinaBasePreRequest() {

    var taskType: Int? = null

    var pageUrl: String? = null

    var terminalType: Int = 1

    var signature: String? = null

}
