/*
 * Request model posted to the cooperation shops path; publishType is a non-null Int defaulting to
 * 0, while demandId starts as null.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：合作店铺
 */
@Post("task/cooperation/shops")
public class CooperationRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var publishType:Int = 0
}
