/*
 * Request posted to task/demand/inviteSevProvider; both ids are nullable strings that stay null
 * until the caller sets them.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demand/inviteSevProvider")
class IMSendCardDemandRequest : ZbjTinaBasePreRequest() {

    var demandId: String? = null //:需求id
    var sellerId: String? = null //被邀请方id
}
