/*
 * Request posted to timetracker/getNewestFile with an order id; terminalType starts at 1 unless a
 * caller changes it.
 */
package com.alvatia.bundle_work.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("timetracker/getNewestFile")
class WorkDetailBottomRequest : ZbjTinaBasePreRequest() {
    var orderId: String? = null
    var terminalType: Int? = 1
}
