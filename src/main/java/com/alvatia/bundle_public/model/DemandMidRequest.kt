/*
 * Parameters for the task/demand/releaseAfter Post request: a nullable demand id, publish type and
 * seller id, all starting unset.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demand/releaseAfter")
class DemandMidRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null

    var publishType: Int? = null

    var sellerId: Int? = null
}
