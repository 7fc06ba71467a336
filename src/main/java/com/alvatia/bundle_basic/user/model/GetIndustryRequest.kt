/*
 * Request model for the @Post path user/industry/bus, carrying a single optional industryId that
 * starts as null.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/industry/bus")
class GetIndustryRequest : ZbjTinaBasePreRequest() {
    var industryId : String? = null
}
