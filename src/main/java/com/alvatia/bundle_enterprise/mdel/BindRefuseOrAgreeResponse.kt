/*
 * Response model whose data is a nullable Boolean; the response is also Serializable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BindRefuseOrAgreeResponse : ZbjTinaBaseResponse(),Serializable {
    var data: Boolean? = null
}
