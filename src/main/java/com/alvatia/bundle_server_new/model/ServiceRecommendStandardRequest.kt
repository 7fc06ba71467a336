/*
 * Posts the id of a standard service, null until set, to get the services recommended beside it.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Services recommended beside a standard service.
 */
@Post("standardService/get/recommendList")
class ServiceRecommendStandardRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
}
