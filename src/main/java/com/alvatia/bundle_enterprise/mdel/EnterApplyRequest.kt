/*
 * Request model carrying company id and name, a proof file URL with its Int type, two card image
 * URLs, the applicant's id, name and position, an Int identity, a licence URL and sourceSign, all
 * null until set.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/apply/encom")
class EnterApplyRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var companyName: String? = null
    var proveFileUrl: String? = null
    var proveFileType: Int? = null
    var cardOppositeUrl: String? = null
    var cardPortraitUrl: String? = null
    var applyUserId: String? = null
    var applyUserName: String? = null
    var applyUserPosition: String? = null
    var identity: Int? = null
    var businessLicenseUrl: String? = null
    var sourceSign: String? = null

}
