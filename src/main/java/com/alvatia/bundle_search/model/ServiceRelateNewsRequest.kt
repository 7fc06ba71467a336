package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The news (资讯) interlude shown among the service results of a keyword.
 */
@Post("fastService/relateNews")
class ServiceRelateNewsRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
}
