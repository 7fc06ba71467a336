/*
 * Request body for the classify/getclassifylanding POST endpoint, with the same two nullable
 * fields as the channel request.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("classify/getclassifylanding")
class GetClassifyLandingRequest : ZbjTinaBasePreRequest() {
    var positionCode: Int? = null
    var pageAlias: String? = null
}
