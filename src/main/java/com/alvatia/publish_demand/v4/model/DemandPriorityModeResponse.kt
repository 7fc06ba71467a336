package com.alvatia.publish_demand.v4.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to DemandPriorityModeRequest: status 1 means the category recommends the pitch (比稿) mode first.
 */
class DemandPriorityModeResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var status: Int? = null
    }
}
