/*
 * Response model whose data field carries a nullable Boolean result.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AppAddResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
