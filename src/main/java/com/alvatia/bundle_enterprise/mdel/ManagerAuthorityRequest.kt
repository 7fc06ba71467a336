/*
 * Request body posted to the management-authority query path, carrying only the company id.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/query/managementauthority")
class ManagerAuthorityRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
