/*
 * Reply model whose nullable Boolean data carries the permission-add call's outcome.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AppPermissionAddResponse: ZbjTinaBaseResponse() {
    var data:Boolean? = null
}
