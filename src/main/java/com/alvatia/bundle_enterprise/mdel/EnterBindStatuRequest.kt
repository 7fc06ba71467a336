/*
 * Request for a company's binding status. The company is given by companyId alone, and the request
 * goes to the Post path shown.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/company/status")
class EnterBindStatuRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
