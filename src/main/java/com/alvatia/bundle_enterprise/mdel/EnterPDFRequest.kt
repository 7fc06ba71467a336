/*
 * Request that sends the applicant and company details, including both card image addresses, to
 * the proof PDF path. Each field has a counterpart of the same name in EnterApplyResponse.Data, so
 * values can be copied straight across.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/down/provePdfFile")
class EnterPDFRequest : ZbjTinaBasePreRequest() {
    var cardOppositeUrl: String? = null
    var cardPortraitUrl: String? = null
    var companyId: String? = null
    var companyName: String? = null
    var applyUserId: String? = null
    var applyUserName: String? = null
    var applyUserPosition: String? = null
}
