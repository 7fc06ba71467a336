/*
 * POST body for task/demand/releaseAfter/v2, naming a demand by string id with optional seller id
 * and publish type.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "task/demand/releaseAfter/v2")
class DemandMidV2Request : ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var sellerId: Int? = null
    var publishType: Int? = null
}
