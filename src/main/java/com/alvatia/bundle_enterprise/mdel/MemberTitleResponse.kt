/*
 * Response model holding a list of MembersManagementVO entries, each a node id and name that may
 * be null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class MemberTitleResponse : ZbjTinaBaseResponse(), Serializable {

    var data: ArrayList<MembersManagementVO>? = null

    class MembersManagementVO : Serializable {

        var nodeId: Int? = null
        var nodeName: String? = null
    }

}
