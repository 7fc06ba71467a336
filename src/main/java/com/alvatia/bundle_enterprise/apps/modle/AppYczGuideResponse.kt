/*
 * Serializable response whose nested Data, also Serializable, carries a guide status with one Long
 * and one String rights id.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class AppYczGuideResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var guideStatus: Int? = null
        var openRightsId: Long? = null
        var rightsId: String? = null//会员权益的id
    }
}
