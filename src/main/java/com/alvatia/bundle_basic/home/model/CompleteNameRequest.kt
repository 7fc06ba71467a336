/*
 * POST request to the name-modified query endpoint, sending an optional companyId.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/queryNameModified")
class CompleteNameRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
