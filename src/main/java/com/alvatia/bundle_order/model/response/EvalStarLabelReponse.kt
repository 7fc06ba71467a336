/*
 * Response model that pairs a star level number with its display text, with the nullable Data
 * wrapping the list. Every field defaults to null.
 */
package com.alvatia.bundle_order.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EvalStarLabelReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var list: List<EvalStarLabel>? = null
    }

    /**
     * 评价标签具体数据类
     */
    class EvalStarLabel : Serializable {
        var starLevel: Int? = null
        var starLevelText: String? = null
    }
}
