/*
 * POST request asking whether the treasure box can be claimed on the page given by pageUrl.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查询宝箱领取资格
 *
 */

@Post("gold/treasure-box/eligibility")
class GoldBoxRequest  : ZbjTinaBasePreRequest() {
    var pageUrl:String? = null
}
