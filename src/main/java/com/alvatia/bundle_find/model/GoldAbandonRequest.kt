/*
 * POST request reporting that a reward popup was abandoned, tagged with the page URL.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 弹窗(放弃奖励)
 *
 */

@Post("gold/incentive/abandon")
class GoldAbandonRequest : ZbjTinaBasePreRequest() {
    var pageUrl:String? = null
}
