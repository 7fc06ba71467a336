/*
 * Models the reply to an organization tree query: an organization name and id plus one root node.
 * Each node nests its child nodes and member records recursively, so the whole department tree
 * arrives in one object. Members point back to a separate, lighter node type for their own
 * department. Nearly every field is nullable, so readers must null-check at each level before
 * walking the tree.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class EnterpriseQueryTreeResponse : ZbjTinaBaseResponse() {

    var data: NodeTreeAndMembersVO? = null

    class NodeTreeAndMembersVO: Serializable{

        var organizationName: String? = null
        var organizeId:String?=null

        var rootNode: NodeWithMembersVO?= null
    }

    class NodeWithMembersVO: Serializable{
        /**
         * childNodes : []
         * membersInfos : []
         * nodeDescribe :
         * nodeFullName : 根目录/技术部-二级
         * nodeId : 93
         * nodeName : 技术部-二级
         * nodeStatus :
         * parentName : 技术部
         * parentNodeId : 92
         */
        var isCheckd: Boolean = false
        /**
         * isCheckd and isOpenNext default to false and isDepartmentListFresh to true, unlike the
         * nullable fields around them, so these flags always hold a value even when nothing
         * assigns them.
         */
        var isOpenNext: Boolean = false
        var nodeDescribe: String? = null
        var nodeFullName: String? = null
        var nodeId: Int? = null
        var nodeName: String? = null
        var nodeStatus: String? = null
        var parentName: String? = null
        var parentNodeId: Int? = null
        /**
         * Recursion point: each child is itself a NodeWithMembersVO, so depth is unbounded, and
         * null here means no list was set, which differs from an empty list.
         */
        var childNodes: ArrayList<NodeWithMembersVO>? = null
        var membersInfos: ArrayList<MembersInfoVO>? = null
        var isDepartmentListFresh :Boolean = true
    }

    class MembersInfoVO: Serializable{
        var ageInfo: String? = null
        var memberEmail: String? = null
        var memberId: Int? = null
        var memberMobile: String? = null
        var memberName: String? = null
        var memberStatus: String? = null
        var node: NodeVO? = null
        var userId: Int? = null
    }

    class  NodeVO: Serializable{
        /**
         * childNodes : {"childNodes":null,"nodeDescribe":"","nodeFullName":"","nodeId":-1,"nodeName":"","nodeStatus":"","parentName":"","parentNodeId":-2}
         * nodeDescribe :
         * nodeFullName :
         * nodeId : -1
         * nodeName :
         * nodeStatus :
         * parentName :
         * parentNodeId : -1
         */
        var childNodes: NodeVO? = null
        var nodeDescribe: String? = null
        var nodeFullName: String? = null
        var nodeId: Int? = null
        var nodeName: String? = null
        var nodeStatus: String? = null
        var parentName: String? = null
        var parentNodeId: Int? = null
    }
}
