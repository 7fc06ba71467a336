/*
 * Response model whose data holds a nullable integer, null until set.
 */
package com.alvatia.bundle_basic.publishmode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NeedUserIdSwitchResponse : ZbjTinaBaseResponse() {
    var data: Int? = null
}
