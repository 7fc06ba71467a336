/*
 * Carries one parameter, demandId, for the request bound to the Post path below; it starts null.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * @Describe 刷新服务
 */
@Post("vas/demand/refreshConsume")
class RefreshUseRequest : ZbjTinaBasePreRequest() {
    var demandId: String? = null
}
