/*
 * Response wrapper for an enterprise's VIP status, holding the expiry date, VIP flag and VIP type
 * in a nullable Data.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseVipResponse : ZbjTinaBaseResponse() {

    open var data: Data? = null

    class Data : Serializable {
        open var expireDate: String? = null
        open var isVip: Boolean? = null
        open var vipType: Int? = null
        /**
         * Starts as true rather than null, unlike the other fields in Data.
         */
        open var isDelete: Boolean? = true
    }
}
