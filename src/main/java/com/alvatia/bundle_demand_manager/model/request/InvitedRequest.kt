/*
 * Holds three nullable string parameters for the request bound to the Post path below, all null
 * until set.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/invite/shops")
class InvitedRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var publishType: String? = null
    var inviteType: String? = null
}
