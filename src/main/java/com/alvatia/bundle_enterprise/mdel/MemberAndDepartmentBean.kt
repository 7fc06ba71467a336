/*
 * Response model listing entries that are each members or departments; an entry's showType tells
 * which of its two lists holds the data.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class MemberAndDepartmentBean : ZbjTinaBaseResponse() {
    var data: List<Data>? = null
    /**
     * The top-level showType sits beside each entry's own, and both stay null when not set.
     */
    var showType: Int? = null

    class Data {
        var showType //1成员 2部门
                : Int? = null
        var membersInfos //成员
                : ArrayList<EnterpriseQueryTreeResponse.MembersInfoVO>? = null
        var childNodes //部门
                : ArrayList<EnterpriseQueryTreeResponse.NodeWithMembersVO>? = null
    }
}
