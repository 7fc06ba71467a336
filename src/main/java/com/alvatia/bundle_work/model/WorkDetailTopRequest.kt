/*
 * Request posted to timetracker/getTrackerDetail with an order id and a man-hour id; terminalType
 * starts at 1.
 */
package com.alvatia.bundle_work.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("timetracker/getTrackerDetail")
class WorkDetailTopRequest : ZbjTinaBasePreRequest() {
    var orderId: String? = null
    var orderManHourId: String? = null
    var terminalType: Int? = 1
}
