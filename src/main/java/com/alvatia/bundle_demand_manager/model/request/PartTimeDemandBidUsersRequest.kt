/*
 * Holds parameters for the request bound to the Post path below, built empty or through a
 * constructor with named, defaulted arguments.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * @Describe PartTimeDemandBidUsers对应的请求结构
 */

@Post("task/demand/bidUsers")
class PartTimeDemandBidUsersRequest : ZbjTinaBasePreRequest {
    /*需求id*/
    var demandId: String? = null

    /*排序类型*/
    var sort: String? = "1"
    var disUseStatus: String? = "0"

    var publishType: Int? = null

    /**
     * Its defaults match the property initializers, so sort is "1" and disUseStatus "0" whichever
     * constructor builds the instance.
     */
    constructor(
        demandId: String? = null,
        sort: String? = "1",
        disUseStatus: String? = "0",
        publishType: Int? = null,
    ) : super() {
        this.demandId = demandId
        this.sort = sort
        this.disUseStatus = disUseStatus
        this.publishType = publishType
    }

    constructor() : super()

}
