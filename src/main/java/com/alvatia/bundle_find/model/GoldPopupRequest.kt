/*
 * POST request for the incentive reward popup; pageType defaults to 1 and, unlike pageUrl, is
 * never null.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 激励系统-奖励弹窗
 *
 */

@Post("gold/incentive/popup")
class GoldPopupRequest: ZbjTinaBasePreRequest() {
    var pageUrl:String? = null
    var pageType:Int = 1
}
