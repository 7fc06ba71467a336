/*
 * Request model posted to the contact shops path, taking a demand id plus three integer status
 * values.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：预约沟通
 */
@Post("task/contact/shops")
public class CommunicationRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    /**
     * The three Int fields are non-null and default to 0, so an unset value still holds 0, unlike
     * the nullable demandId.
     */
    var publishType: Int = 0
    var reserveStatus:Int = 0
    var bidStatus: Int = 0
}
