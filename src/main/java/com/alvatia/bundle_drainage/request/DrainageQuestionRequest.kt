/*
 * Posts a category id, held as a nullable string, to the retention/appquestion endpoint.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取问题
 */
@Post("retention/appquestion")
class DrainageQuestionRequest : ZbjTinaBasePreRequest() {
    var categoryId : String? = null

}
