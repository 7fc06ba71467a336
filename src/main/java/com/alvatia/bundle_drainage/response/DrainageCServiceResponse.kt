package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FShopVO

/**
 * Recommended similar shops for the retention dialog (shop closed, leaving a page).
 */
class DrainageCServiceResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    /**
     * What the C dialog shows: texts, up to [count] preselected shops of [shopList], the module
     * [type] and category, the IM greeting [inputText] and the hint when nothing is chosen.
     */
    class DataBean {
        var title: String? = null
        var subTitle: String? = null
        var question: String? = null
        var inputText: String? = null
        var promptMsg: String? = null
        var styleType: Int? = null
        var count: Int? = null
        var type: Int? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var shopList: List<FShopVO>? = null
    }
}
