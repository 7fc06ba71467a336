/*
 * POST body for taskConfigure/getCategoryRecommendGuide carrying category id, mode and tag type,
 * each nullable and unset by default.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "taskConfigure/getCategoryRecommendGuide")
class DemandPriorityModeRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int? = null
    var mode: Int? = null
    var tagType: Int? = null
}
