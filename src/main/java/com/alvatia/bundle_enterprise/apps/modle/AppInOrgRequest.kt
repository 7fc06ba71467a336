package com.alvatia.bundle_enterprise.apps.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The company (by id and credit code) the user would ask for a permission, with its administrator (desc) and whether the user is already in its organisation (addOrg).
 */
@Post("corporate/butler/apply/manage/permission")
class AppInOrgRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var creditCode: String? = null
}
