/*
 * Request posted to the enterprise-get path for one company's card information by companyId.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/get")
class EnterpriseCardInfoRequest:ZbjTinaBasePreRequest() {
    var companyId:String?=null
}
