/*
 * Response model whose data field holds a nullable Boolean result.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AppPermissionAddResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
