/*
 * Posts a nullable category id to the category/predictionPrice path to ask for a price range.
 */
package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("category/predictionPrice")
class CategoryPredictPriceRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int? = null
}
