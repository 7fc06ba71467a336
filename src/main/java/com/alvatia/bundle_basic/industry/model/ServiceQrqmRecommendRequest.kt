/*
 * Posts to fastQrqm/recommend for paged recommendations, by default page 1 with ten items. The
 * offset, sign and other strings stay null unless the caller sets them.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastQrqm/recommend")
class ServiceQrqmRecommendRequest : ZbjTinaBasePreRequest() {
    var page: Int = 1
    var pageSize: Int = 10
    var offsetStr: String? = null
    var sinceCode: Int? = null
    var unionJson: String? = null
    var uniqueAdStr: String? = null
    var sign: String? = null
}
