/*
 * Request posted to dps/save. It carries a step number, a statistics type, a demand ID and seller
 * IDs, all nullable.
 */
package com.alvatia.publish_demand.v8.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "dps/save")
class DpsSaveRequest: ZbjTinaBasePreRequest() {
    var step: Int? = null
    //统计类型
    var staticsType: Int? = null
    var demandId: String? = null
    var sellerIds: List<Int>? = null
}
