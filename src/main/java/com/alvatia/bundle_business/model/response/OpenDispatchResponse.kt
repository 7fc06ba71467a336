/*
 * Extends ZbjTinaBaseResponse with a nullable Boolean data payload.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OpenDispatchResponse : ZbjTinaBaseResponse(){
    var data : Boolean? = null
}
