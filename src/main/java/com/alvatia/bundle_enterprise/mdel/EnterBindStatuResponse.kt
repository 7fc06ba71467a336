/*
 * Reply model whose data is one Boolean, which stays null when the reply leaves the value out.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterBindStatuResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
