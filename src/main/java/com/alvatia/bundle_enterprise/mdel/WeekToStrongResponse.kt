package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Result of turning a followed company into a certified binding: type 1 bound, 2 the company is
 * already certified by managerName, whom the user may ask to join.
 */
class WeekToStrongResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var type: Int? = null
        var companyId: String? = null
        var companyName: String? = null
        var managerName: String? = null
        var managerPhone: String? = null
    }
}
