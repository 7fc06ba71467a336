/*
 * Request bound by @Post to recommend/task/statistics, carrying an optional query string, a
 * publishType code and a modeList of strings.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recommend/task/statistics")
class IndexTaskStageRequest : ZbjTinaBasePreRequest() {
    var query: String? = null
    var publishType: String? = null // 工作模式0-全部模式,1-自由模式，2-赏金联盟，3-自由模式-Vip专享，4-赏金联盟-【原快速品牌定制】
    var modeList: List<String>? = null

}
