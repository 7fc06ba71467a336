/*
 * Response to the notes edit; data is a nullable Boolean result.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class MemberRemarkResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Boolean? = null

}
