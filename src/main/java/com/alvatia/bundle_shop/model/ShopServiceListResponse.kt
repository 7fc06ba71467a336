/*
 * Response model for a service list, whose data field wraps a list of ServiceBasic entries and a
 * count.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_server_new.model.ServiceGetResponse

class ShopServiceListResponse : ZbjTinaBaseResponse() {


    class ServiceListData {
        var data: List<ServiceGetResponse.ServiceBasic>? = null
        /**
         * Starts at 0 rather than null, though the type still allows null.
         */
        var count: Int? = 0

    }

    var data: ServiceListData? = null


}
