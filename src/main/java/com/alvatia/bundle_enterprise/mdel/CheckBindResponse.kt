/*
 * Response model with company and user ids plus state and suspectedCount, both non-null Ints that
 * default to 0.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckBindResponse: ZbjTinaBaseResponse() {
    var data : Data ? =null

    class Data {
        var companyId : String ? = null
        var userId : String ? = null
        var state : Int = 0
        var suspectedCount : Int = 0
    }
}
