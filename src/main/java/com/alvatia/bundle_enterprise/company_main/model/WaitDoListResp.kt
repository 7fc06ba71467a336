/*
 * Models the to-do list response, where an optional Data holds a count and a list of WaitDoList
 * items. Each item reports its moduleId as its item type, so a multi-item list adapter can choose
 * a row layout per module.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class WaitDoListResp : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var count: Int? = null
        var data: List<WaitDoList>? = null
    }

    class WaitDoList : MultiItemEntity {
        var assetModule: String? = null
        var companyId: String? = null
        var content: String? = null
        var detailUrl: String? = null
        var emptyUrl: Int = 0
        var eventId: String? = null
        var id: String? = null
        var ignored: String? = null
        var jumpUrl: String? = null
        var moduleId: Int = 0
        var optBtn: String? = null
        var overTime: String? = null
        var pushTime: String? = null
        var todoCategory: String? = null
        var unionId: String? = null
        var userId: String? = null
        var jumpType: Int? = 0
        /**
         * Items with equal moduleId share one layout; moduleId stays 0 when the response omits it,
         * so such items all get type 0.
         */
        override fun getItemType(): Int {
            return moduleId
        }
    }
}
