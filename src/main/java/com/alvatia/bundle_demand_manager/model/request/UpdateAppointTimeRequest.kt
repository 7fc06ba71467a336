/*
 * Holds three nullable string parameters for the request bound to the Post path below;
 * reserveConnectTimePeriod is a String, not a number.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * @Describe 修改预约时间
 */
@Post("task/edit/contact")
class UpdateAppointTimeRequest : ZbjTinaBasePreRequest() {
    var bid: String? = null
    var demandId: String? = null
    var reserveConnectTimePeriod: String? = null
}
