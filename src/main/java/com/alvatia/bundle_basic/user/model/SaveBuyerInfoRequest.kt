/*
 * Describes a request posted to user/saveOrUpdateBuyerInfo. Each field is nullable and stays null
 * until a caller assigns it. Ids and names are kept as strings, while userType and scale are
 * integers.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/saveOrUpdateBuyerInfo")
class SaveBuyerInfoRequest: ZbjTinaBasePreRequest() {
    var identity: String? = null
    var industry2Id: String? = null
    var industry2Name: String? = null
    var company: String? = null
    var industryId: String? = null
    var industryName: String? = null
    var userType: Int? = null
    var scale: Int? = null
}
