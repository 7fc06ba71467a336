package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Home data of a bound company (answered by EnterpriseInfoResponse).
 */
@Post("corporate/butler/getEnterpriseInfo")
class EnterpriseInfoRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var user_id: String? = null
}
