/*
 * POST request to task/demandDetail/queryUserLabelList carrying three category levels, a budget
 * and a service user id; every field is optional.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

import java.math.BigDecimal

@Post("task/demandDetail/queryUserLabelList")
class GuranteeTaskConfigRequest : ZbjTinaBasePreRequest() {
    var category1id: Int? = null
    var category2id: Int? = null
    var category3id: Int? = null
    var budgetAmount: BigDecimal? = null
    var serviceUserId: String? = null
}
