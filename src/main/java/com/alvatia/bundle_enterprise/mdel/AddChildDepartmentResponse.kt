/*
 * Response model whose only payload is a nullable Int in data.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AddChildDepartmentResponse:ZbjTinaBaseResponse() {
    var data:Int? = null
}
