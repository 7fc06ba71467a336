/*
 * Request bound by its Post annotation to standardCase/get/caseDetailInfo, carrying an integer
 * card flag, a case id and a shop id, all nullable.
 */
package com.alvatia.bundle_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("standardCase/get/caseDetailInfo")
class ServiceCaseRequest : ZbjTinaBasePreRequest() {
    var cardFlag : Int?=null
    var caseId : String?=null
    var shopId : String?=null
}
