package com.alvatia.publish_demand.v3.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 推荐预算金额: the lowest allowed budget and the suggested budget ranges of a category for a trade mode.
 */
@Post("taskConfigure/categoryRecommendPrice")
class RecommendPriceRequest : ZbjTinaBasePreRequest() {
    //三级分类id
    var categoryId: Int? = null
    //交易模式
    var mode: Int? = null
}
