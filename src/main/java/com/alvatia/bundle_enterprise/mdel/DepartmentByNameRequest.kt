package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Departments of a company whose name matches nodeName.
 */
@Post("my/enterprise/query/departmentbyname")
class DepartmentByNameRequest : ZbjTinaBasePreRequest() {
    var nodeName: String? = null
    var companyId: String? = null
}
