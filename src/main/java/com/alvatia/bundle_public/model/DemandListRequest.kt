package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *   搜索界面的需求邀标请求参数
 */
@Post("search/demand/list")
class DemandListRequest(sellerId: Int? = null
                        , invitationStatus: Int = 1, type: Int? = null, pageSize: Int? = null) : ZbjTinaBasePreRequest() {
    //卖家id
    var sellerId: Int? = null
    // 邀标状态  // 0 未邀标  1 以邀标
    var invitationStatus = 1
    //产品或者服务
    var type: Int? = null
    //每页条数
    var pageSize: Int? = null


    /**
     * The constructor parameters shadow the properties, so they are copied here. Without this,
     * sellerId, type and pageSize stay null and invitationStatus stays 1.
     */
    init {
        this.invitationStatus = invitationStatus
        this.sellerId = sellerId
        this.type = type
        this.pageSize = pageSize
    }
}
