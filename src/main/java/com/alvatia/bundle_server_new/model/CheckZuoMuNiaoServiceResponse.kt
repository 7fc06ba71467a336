/*
 * Response whose only payload is a nullable Boolean; null means the field was absent.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckZuoMuNiaoServiceResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
