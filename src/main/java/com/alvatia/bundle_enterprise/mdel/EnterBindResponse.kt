/*
 * Reply whose whole payload is one Boolean, which is null when the reply omits it.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterBindResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
