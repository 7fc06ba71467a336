/*
 * Post request to my/enterprise/search/membername where every field is nullable, with companyId
 * and userName as strings and the owner, type, status, organize and authority filters as Ints.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/search/membername")
class SearchMemberNameRequest : ZbjTinaBasePreRequest() {

    var companyId: String? = null
    var isContainOwner: Int? = null
    var memberType: Int? = null
    var memberStatus: Int? = null
    var organizeId: Int? = null
    var userName: String? = null
    var accountAuthorityStatus: Int? = null
}
