/*
 * Response model whose data is a nullable ArrayList of tree nodes reused from
 * EnterpriseQueryTreeResponse.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.util.ArrayList

/**
* @Description:    按名字查找部门人员
 */

class DepartmentByNameResponse:ZbjTinaBaseResponse() {

    var data: ArrayList<EnterpriseQueryTreeResponse.NodeWithMembersVO>?=null
}
