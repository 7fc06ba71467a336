/*
 * Registration reply whose only payload is a nullable Boolean result, as the example shows.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseRegisterResponse : ZbjTinaBaseResponse(), Serializable {

    /**
     * data : true
     */

    var data: Boolean? = null
}
