/*
 * Request body for the reward-video ready endpoint; codeId starts empty rather than null, unlike
 * source and params.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gold/rewardVideo/ready")
class RewardReadyRequest : ZbjTinaBasePreRequest() {
    var source: Int? = null

    var codeId: String = ""

    var params: String? = null
}
