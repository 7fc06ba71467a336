/*
 * Request model whose fields, all null until set, hold a company id, an Int addOrEdit value, a
 * node shape from EnterpriseQueryTreeResponse and an Int moveParentNodeId.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

import java.io.Serializable

@Post("my/enterprise/sub/department")
class AddChildDepartmentRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var addOrEdit: Int? = null
    var nodeInfo: EnterpriseQueryTreeResponse.NodeWithMembersVO? = null
    var moveParentNodeId: Int? = null

    /**
     * NodeForm is a Serializable node shape that also records its parent's id and name and a
     * String status.
     */
    class NodeForm : Serializable {
        var nodeId: Int? = null
        var nodeName: String? = null
        var parentNodeId:Int? = null
        var parentName:String? = null
        var nodeStatus:String? =null
    }


}
