package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Invitation share code for adding members to a company (answered by AddMemberInfoResponse).
 */
@Post("corporate/butler/member/shareCode")
class AddMemberInfoRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var companyName: String? = null
}
