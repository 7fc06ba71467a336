package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks a consultant to call back about registering a new company in the given city.
 */
@Post("my/enterprise/register/apply")
class EnterpriseRegisterRequest : ZbjTinaBasePreRequest() {
    var cityId: String? = null
    var cityName: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var description: String? = null
}
