/*
 * Queries the searchIsAttention path for one searched user and position.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/attention/record/searchIsAttention")
class RecruitSearchAttentionRequest : ZbjTinaBasePreRequest() {
    var searchUserId: String? = null
    var positId: String? = null
    /**
     * Unlike the other fields, arType is non-null and defaults to 0.
     */
    var arType: Int = 0
}
