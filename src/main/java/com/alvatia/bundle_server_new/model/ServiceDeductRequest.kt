/*
 * Request model for the points deduct popup path, carrying one nullable serviceId string.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("points/deduct/popup")
class ServiceDeductRequest : ZbjTinaBasePreRequest() {
    var serviceId: String? = null

}
