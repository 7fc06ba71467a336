/*
 * POST request to task/demand/predictionCategoryNoUser carrying a demand title, content, publish
 * type and service mode, all optional.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demand/predictionCategoryNoUser")
class PredicCategoryRequest : ZbjTinaBasePreRequest() {
    var demandTitle: String? = null
    var content : String? = null
    var publishType :Int? = null //发单模式
    var mode :Int?  = null // 服务模式
}
