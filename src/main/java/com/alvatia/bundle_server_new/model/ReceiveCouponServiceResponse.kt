/*
 * Response model whose data is a nullable Boolean, so an absent value and false stay distinct.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ReceiveCouponServiceResponse : ZbjTinaBaseResponse() {

    var data: Boolean? = null
}
