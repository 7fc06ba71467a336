/*
 * Config response whose nullable data carries two strings, one for pc and one for h5.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class BusinessConfigResponse3 : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var back_bean_pc: String? = null
        var back_bean_h5: String? = null
    }
}
