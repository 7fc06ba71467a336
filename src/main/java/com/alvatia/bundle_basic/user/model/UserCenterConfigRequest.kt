/*
 * Posts a buyer-center configuration request whose only extra field is an optional city id.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/buyerCenter2025")
class UserCenterConfigRequest: ZbjTinaBasePreRequest() {
    var cityId: Int? = null
}
