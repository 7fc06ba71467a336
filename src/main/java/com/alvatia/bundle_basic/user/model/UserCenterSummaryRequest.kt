/*
 * Posts an update of the user's self information, carried as one optional string.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/manager/updateUserSelfInfo")
class UserCenterSummaryRequest : ZbjTinaBasePreRequest() {
    var selfInfo: String? = null
}
