/*
 * Request model posted to the close-task reason path; unlike the other requests here, its demandId
 * is a nullable Long rather than a String.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：取消原因相关
 */
@Post(value = "taskConfigure/buyer/closeTaskReason")
public class DemandCancelInfoRequest: ZbjTinaBasePreRequest() {
    var demandId: Long? = null
}
