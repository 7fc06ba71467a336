/*
 * Request to the task/demand/IgnoreDemandSeller path that carries a demand id, a seller id, and
 * the reason both as text and as a numeric id, all nullable.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**不喜欢此服务商 */
@Post("task/demand/IgnoreDemandSeller")
class IgnoreDemandSellerRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null //需求id
    var sellerId: String? = null //货源主体id
    var reason //不喜欢原因
            : String? = null
    var reasonId //不喜欢ID
            : Int? = null
}
