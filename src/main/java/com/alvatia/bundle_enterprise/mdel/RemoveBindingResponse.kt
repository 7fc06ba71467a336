/*
 * Serializable response whose nullable data holds two nullable flags, isdeletBind and
 * isOrganizeOwner, and two nullable Int ids, organizeId and userId.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class RemoveBindingResponse: ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data {
        var isdeletBind: Boolean? = null
        var isOrganizeOwner: Boolean? = null
        var organizeId: Int? = null
        var userId: Int? = null
    }
}
