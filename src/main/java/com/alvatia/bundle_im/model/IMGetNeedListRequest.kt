/*
 * Request for im/mix/getDemandList; every query field sits inside the nested Demand object, which
 * stays null until a caller assigns one.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/mix/getDemandList")
class IMGetNeedListRequest : ZbjTinaBasePreRequest() {
    var demand: Demand? = null

    class Demand {
        var source: String? = null
        var dataId: String? = null
        var topenId: String? = null
        var fopenId: String? = null
    }
}
