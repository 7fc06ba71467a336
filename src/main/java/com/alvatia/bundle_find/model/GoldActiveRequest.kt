/*
 * POST request to the gold content-activity endpoint describing what the user did: category and
 * content identity, progress, task type, duration, content index, level and ad watching, plus
 * free-form params and a signature. Every field starts null, so only the ones set are filled in.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 用户触发金币活动的行为
 *
 */

@Post("gold/content/activity")
class GoldActiveRequest : ZbjTinaBasePreRequest() {
    var categoryName: String? = null
    var categoryId:Int? = null
    var contentName: String? = null
    var contentId:String? = null
    var progress:Float? = null
    var taskType:Int? = null
    var potential: Int?= null
    var durationSec:Int? = null
    var contentIndex: Int? = null
    var levelLabel:Int? = null
    var watchAd: Int? = null
    var params:String? = null

    var signature:String? = null
}
