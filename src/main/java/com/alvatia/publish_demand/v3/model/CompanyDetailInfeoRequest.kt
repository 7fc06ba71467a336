/*
 * Request body posted to my/enterprise/pub/get, carrying only an optional company id.
 */
package com.alvatia.publish_demand.v3.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/pub/get")
class CompanyDetailInfeoRequest : ZbjTinaBasePreRequest() {
    var companyId : String? = null
}
