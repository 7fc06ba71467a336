/*
 * Response model for the management-authority query: its nested data holds the permission ids,
 * user id and administrator flag, and any of them may be null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ManagerAuthorityResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data {
        var permissionIds: List<String>? = null
        var userId: String? = null
        var isAdministrator: Boolean? = null
    }
}
