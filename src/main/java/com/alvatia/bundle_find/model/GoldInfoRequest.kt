/*
 * POST request for gold progress, selecting widgets by their type codes and optionally scoped to
 * one content id.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查询金币进度
 *
 */

@Post("gold/widget/queryInfo")
class GoldInfoRequest : ZbjTinaBasePreRequest() {
    var widgetTypes:List<Int>? = null
    var contentId:String? = null
}
