/*
 * Request sent by POST to the standardService detail path, carrying service and shop ids.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("standardService/get/serviceDetailInfo")
class ServiceStandardRequest :ZbjTinaBasePreRequest() {
    var serviceId: String? = null
    var shopId: String? = null
    /**
     * Sent as 1 unless the caller sets another value.
     */
    var terminalType = 1
}
