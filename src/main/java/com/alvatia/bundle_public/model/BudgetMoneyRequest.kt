/*
 * Parameter holder for the taskConfigure/categoryRecommendPrice Post request, carrying only a
 * nullable category id.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取预算
 */

@Post("taskConfigure/categoryRecommendPrice")
class BudgetMoneyRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int? = null
}
