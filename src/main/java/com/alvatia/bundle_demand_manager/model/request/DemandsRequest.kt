/*
 * Holds search parameters for the request bound to the Post path below, built either empty or
 * through a constructor whose named, defaulted arguments fill every field.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("search/demand/list")
class DemandsRequest : ZbjTinaBasePreRequest {

    var demandId: String? = null
    var query: String? = null
    var publishType: String? = null
    var status: String? = null
    var page: Int? = 1
    var linkOrderStatus: Int? = null
    var dataMapStatus: Int? = null
    var type: Int? = 2
    var vasStatus: Int? = null
    var modeList: List<String>? = null

    /**
     * With no primary constructor, this one implicitly calls the base no-argument constructor. The
     * property initializers run first, then its body overwrites every field. For example,
     * DemandsRequest(query = "x") leaves page 1, type 2 and the rest null.
     */
    constructor(
        demandId: String? = null,
        query: String? = null,
        publishType: String? = null,
        status: String? = null,
        page: Int? = 1,
        linkOrderStatus: Int? = null,
        dataMapStatus: Int? = null,
        type: Int? = 2,
        vasStatus: Int? = null,
        modeList: List<String>? = null
    ) {
        this.demandId = demandId
        this.query = query
        this.publishType = publishType
        this.status = status
        this.page = page
        this.linkOrderStatus = linkOrderStatus
        this.dataMapStatus = dataMapStatus
        this.type = type
        this.vasStatus = vasStatus
        this.modeList = modeList
    }

    constructor() : super()


}
