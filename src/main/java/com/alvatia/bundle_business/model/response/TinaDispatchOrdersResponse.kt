/*
 * Adds a nullable DispatchOrdersResponse as data on top of the base response.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TinaDispatchOrdersResponse : ZbjTinaBaseResponse() {
    var data: DispatchOrdersResponse? = null
}
