/*
 * Config response whose data holds three entries of the same Detail shape, each with two text
 * lines, button text, and a plain and an H5 button URL.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class BusinessConfigResponse2 : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data{
        var subscribe: Detail? = null
        var createSubPlan: Detail? = null
        var orderEasy: Detail? = null
    }

    class Detail {
        var btnUrl: String? = null
        var btnUrlH5: String? = null
        var lineOne: String? = null
        var lineTwo: String? = null
        var btnText: String? = null
    }


}
