/*
 * Serializable response whose data field carries the shared service, possibly null.
 */
package com.alvatia.bundle_share.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ShareServiceResponse : ZbjTinaBaseResponse(), Serializable {
    var data: ShareServiceData? = null
}
