/*
 * Serializable response listing searched members in nullable data, and declaring member and node
 * classes, where nodes can nest into a tree.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable
import java.util.ArrayList

class SearchMemberNameResponse : ZbjTinaBaseResponse(), Serializable {

    /**
     * Elements use MembersInfoVO from EnterpriseMemberQueryTreeResponse, not the class of the same
     * name nested below.
     */
    var data: ArrayList<EnterpriseMemberQueryTreeResponse.MembersInfoVO>? = null

    class MembersInfoVO : Serializable {
        var memberId: Int? = null
        var userId: String? = null
        var userUrl: String? = null
        var memberName: String? = null
        var memberMobile: String? = null
        var memberEmail: String? = null
        var memberStatus: String? = null
        var ageInfo: String? = null
        var node: NodeVO? = null
        /**
         * Starts false rather than null.
         */
        var isChecked: Boolean? = false //是否选中
    }

    class NodeVO : Serializable {
        var nodeId: String? = null
        var parentNodeId: String? = null
        var nodeName: String? = null
        var nodeFullName: String? = null
        var nodeDescribe: String? = null
        var nodeStatus: String? = null
        var parentName: String? = null
        /**
         * NodeVO holds a list of NodeVO here, so one node can carry a subtree of any depth.
         */
        var childNodes: ArrayList<NodeVO>? = null
    }
}
