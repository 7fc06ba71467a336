/*
 * Posts a single nullable categoryId to taskConfigure/demand/busCategory.
 */
package com.alvatia.bundle_server.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/demand/busCategory")
class GetMarketRequest : ZbjTinaBasePreRequest() {
    var categoryId: String? = null
}
