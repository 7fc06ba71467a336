/*
 * Request model bound to the attentionCompany path, sending a nullable list of entries that each
 * hold only a companyId.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/attentionCompany")
class AttentionCompanyRequest:ZbjTinaBasePreRequest() {
    var bindEnterpriseDtoList: List<Data>? = null

    class Data {
        var companyId:String?=null
    }
}
