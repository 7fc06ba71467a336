/*
 * Response model for one member's details. Its data field holds a MembersInformationVO with notes,
 * status, type, authority lists and paired counts, plus a nested MembersInfoVO profile.
 * MembersInfoVO links to a department through EnterpriseQueryTreeResponse.NodeWithMembersVO, while
 * NodeVO here models its own recursive department tree. All three classes are Serializable. For
 * Java serialization of a MembersInfoVO to succeed, a non-null node must itself be serializable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class MemberInformResponse : ZbjTinaBaseResponse(), Serializable {

    var data: MembersInformationVO? = null

    class MembersInformationVO : Serializable {

        var notes: String? = null
        var isEditAuthority: Boolean? = null
        var memberStatus: Int? = null
        var memberType: Int? = null
        var membersInfo: MembersInfoVO? = null
        var accountAuthority: ArrayList<Int>? = null
        /**
         * permissionIds starts as an empty list rather than null, unlike accountAuthority, so it
         * can be iterated without a null check unless parsing sets it to null.
         */
        var permissionIds: ArrayList<Int>? = ArrayList()
        /**
         * Counts come in pairs of a count and an All total, and nothing here enforces any relation
         * between the two.
         */
        var propertyAuthNum: Int? = null
        var propertyAuthNumAll: Int? = null
        var appAuthNum: Int? = null
        var appAuthNumAll: Int? = null
        var permissionNumAll: Int? = null
        var functionAuthNum: Int? = null
        var functionAuthNumAll: Int? = null
    }

    class MembersInfoVO : Serializable {

        var ageInfo: String? = null
        var memberEmail: String? = null
        var memberId: String? = null
        var memberMobile: String? = null
        var memberName: String? = null
        /**
         * memberStatus is a String here but an Int in MembersInformationVO, so the two cannot be
         * compared directly.
         */
        var memberStatus: String? = null
        /**
         * isAdministrator defaults to false, not null, when no value is set.
         */
        var isAdministrator: Boolean? = false
        var userId: String? = null
        var userUrl: String? = null
        var node: EnterpriseQueryTreeResponse.NodeWithMembersVO? = null
    }

    class NodeVO : Serializable {

        /**
         * Each child is another NodeVO, so walking the tree needs recursion or a stack.
         */
        var childNodes: ArrayList<NodeVO>? = null
        /**
         * 部门描述
         */
        var nodeDescribe: String? = null
        /**
         * 部门全路径,如公司/产品研发部/java开发
         */
        var nodeFullName: String? = null
        /**
         * id
         */
        var nodeId: Int? = null
        /**
         * 部门名称
         */
        var nodeName: String? = null
        /**
         * 部门状态
         */
        var nodeStatus: String? = null
        /**
         * 父部门名称
         */
        var parentName: String? = null
        /**
         * 父部门id
         */
        var parentNodeId: String? = null
    }
}
