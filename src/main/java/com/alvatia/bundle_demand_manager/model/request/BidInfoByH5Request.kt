/*
 * Request model bound by its Post annotation to the H5 mark-book info path; it carries only a
 * demand token, which starts as null.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：补充中标信息
 */
@Post("task/tenderH5/getMarkBookInfo")
public class BidInfoByH5Request: ZbjTinaBasePreRequest() {
    var demandToken: String? = null
}
