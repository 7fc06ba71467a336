/*
 * Describes a POST to recruitment/recommend/recommendResumeByPosition for a positionId; talCom,
 * authenticated and size default to "C", true and 20 but can be set to null.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "recruitment/recommend/recommendResumeByPosition")
class TalentProviderListRequest : ZbjTinaBasePreRequest() {
    var positionId: String? = null
    var talCom: String? = "C"
    var authenticated: Boolean? = true
    var batchNumber: String? = null
    var effectivenessType: String? = null
    var size: Int? = 20
}
