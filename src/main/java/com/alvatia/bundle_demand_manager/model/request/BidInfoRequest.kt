/*
 * Request model for the mark-book info path; it identifies the case by a demand id and a seller
 * id, both null until set.
 */
package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：补充中标信息
 */
@Post("task/tender/getMarkBookInfo")
public class BidInfoRequest: ZbjTinaBasePreRequest() {
    var demandId: String? = null
    var sellerId: String? = null
}
