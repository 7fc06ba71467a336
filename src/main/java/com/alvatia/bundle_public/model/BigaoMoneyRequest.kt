/*
 * Parameter holder for the category/details Post request, carrying only a nullable category id.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取预算
 */

@Post("category/details")
class BigaoMoneyRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int? = null
}
