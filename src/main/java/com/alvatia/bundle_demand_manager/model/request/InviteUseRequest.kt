/*
 * Holds parameters for the request bound to the Post path below; all fields start null, with lists
 * for openYears and citys.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("vas/demand/invitationCardUse")
class InviteUseRequest : ZbjTinaBasePreRequest() {
    var useType: Int? = null
    var demandId: String? = null
    var openYears: List<String>? = null
    var citys: List<String>? = null
    var userTypes: String? = null
}
