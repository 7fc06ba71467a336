/*
 * Response model whose data holds an allowed-category flag, a service type and, in detailVO, the
 * drilling flag and the allowed publish modes.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ModeTypeChangeResponse : ZbjTinaBaseResponse() {
    var data : CategoryModeVO? = null

    class CategoryModeVO {
        var allowCategory : Boolean? = null
        var detailVO : DetailVO? = null
        var servicetype : Int? = null
    }

    class DetailVO {
        //开启钻取后的三级分类id
        var drillingCateFlag : String? = null
        /**
         * Holds modes as strings, while the request sends mode as an Int.
         */
        var allowPubMode : ArrayList<String>? = null
    }
}
