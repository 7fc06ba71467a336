/*
 * Response whose Data holds an icon, a title, recommendation text, a count and a url, plus a list
 * of FPartJobVO positions from the search bundle.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FPartJobVO

/** 兼职首页消息tab的顶部配置
 */
class ParttimeMsgTopReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var iconUrl: String? = null
        var positionList: List<FPartJobVO>? = null
        var recommendText: String? = null
        var recommendNumber : Int? = null
        var recommendUrl: String? = null
        var title: String? = null
    }

}
