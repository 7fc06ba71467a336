/*
 * Declares a request posted to the path in its @Post annotation, with one optional cityId that
 * stays null until set.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/buyerCenter2025/v4")
class UserCenterConfigBRequest : ZbjTinaBasePreRequest() {
    var cityId: Int? = null
}
