/*
 * Serializable response whose data field carries the shared case, possibly null.
 */
package com.alvatia.bundle_share.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ShareCaseResponse : ZbjTinaBaseResponse(), Serializable {
    var data: ShareCaseData? = null
}
