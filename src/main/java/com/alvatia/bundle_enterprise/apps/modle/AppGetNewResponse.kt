/*
 * Response model whose Int data field starts at zero rather than null.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AppGetNewResponse : ZbjTinaBaseResponse() {
    var data: Int? = 0
}
