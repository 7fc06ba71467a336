/*
 * Paged request for the path task/demandListV3, filtered by user, sub-user and seller hall type.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demandListV3")
class DispatchOrdersV3Request() : ZbjTinaBasePreRequest() {
    var user_id: Int? = null
    var subUserId: Int? = null
    var sellerHallType: Int? = null //卖家大厅类型 10：机会池、11：机会池推荐、20：我的竞标、30库存商品
    var pageNum: Int? = null
    /**
     * Page size defaults to 10, while every other field starts null.
     */
    var pageSize: Int? = 10
    var sharePlan: Int? = null
}
