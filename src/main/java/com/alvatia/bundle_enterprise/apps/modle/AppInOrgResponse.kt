package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The company a permission would be asked of: its name, its administrator (desc) and whether the
 * user is already in its organisation (addOrg; if not, the user gives a name).
 */
class AppInOrgResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var companyId: String? = null
        var companyName: String? = null
        var desc: String? = null
        var addOrg: Boolean? = null
    }
}
