package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks the company administrator approveUserName for the listed permissions (approveType 5 an app, 6 an ability).
 */
@Post("my/enterprise/permissions/add")
class AppPermissionAddRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var companyName: String? = null
    var applyReason: String? = null
    var approveUserName: String? = null
    var approveType: Int? = null
    var moduleList: List<Data>? = null

    class Data {
        var name: String? = null
        var type: String? = null
    }
}
