/*
 * Serializable response whose data is a single nullable Boolean result.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class SaveEditMemberResponse: ZbjTinaBaseResponse(), Serializable {

    var data: Boolean? = null
}
