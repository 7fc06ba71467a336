/*
 * Request body posted to serviceTrade/buyService, naming one main service and any number of other
 * services, each by id and version; every field is nullable and unset by default.
 */
package com.alvatia.bundle_server.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("serviceTrade/buyService")
class GetBuyServiceRequest : ZbjTinaBasePreRequest() {
    var otherService: List<OtherService>? = null

    var mainService: MainService? = null

    class MainService {
        var serviceId: String? = null
                var serviceVersion: Int? = null
            }

    class OtherService {
        var serviceId: String? = null
                var serviceVersion: Int? = null
            }
}
