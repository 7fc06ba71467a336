/*
 * Request for the path dispatch/hallCounts, set in its @Post annotation, where sellerHallType
 * picks the hall and starts null.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("dispatch/hallCounts")
class DispatchCountV3Request() : ZbjTinaBasePreRequest() {
    //卖家大厅类型 10：机会池、11：机会池推荐、20：我的竞标、30库存商品
    var sellerHallType: Int? = null
}
