package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks how attractive a demand's title or description is (AttractionScoreResponse.score).
 */
@Post("demand/g/attractionScore")
class AttractionScoreRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
    var aiFlag: Int? = null
    var baseCategoryName: String? = null
    var title: String? = null
    var content: String? = null
    var fileNum: Int? = null
}
