/*
 * Request for the path lkEngine/queryPlanCount, taking a nullable userId and a planType code that
 * starts at 0.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("lkEngine/queryPlanCount")
class QueryPlanCountRequest : ZbjTinaBasePreRequest() {
    var userId: String? = null
    //没有传默认所有计划，planType传3：投放中计划，2：创建中计划，1：审核中计划，5：审核通过计划，4：审核拒绝计划，6：投放结束计划
    var planType: Int? = 0
}
