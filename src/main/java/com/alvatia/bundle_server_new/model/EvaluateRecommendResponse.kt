/*
 * Response carrying a list of evaluation entries.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EvaluateRecommendResponse : ZbjTinaBaseResponse() {
    var data: List<EvaData>? = null

    /**
     * Each entry is Serializable so that it can be handed between components.
     */
    class EvaData : Serializable {
        var avatar: String? = null
        var comment: String? = null
        var dateStr: String? = null
        var evaluationId: Int? = null
        var extraDisplay: String? = null
        var pnickname: String? = null
        var provinceName: String? = null
        var starsNum: Int? = null
        /**
         * addList and explainList both reuse EvaList, which tells content lines apart only by
         * their numeric type.
         */
        var addList: List<EvaList>? = null
        var explainList: List<EvaList>? = null
    }

    class EvaList : Serializable {
        var content: String? = null
        var type: Int? = null
    }
}
