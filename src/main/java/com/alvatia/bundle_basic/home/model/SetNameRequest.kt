package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Saves the member name [userName] of the user in company [companyId]; answered by SetNameResponse.
 */
@Post("corporate/butler/modifyName")
class SetNameRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var userName: String? = null
}
