/*
 * Response holding a single nullable Boolean result in data.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class KeyWordAddResponse: ZbjTinaBaseResponse(),Serializable {
    var data: Boolean? = null
}
