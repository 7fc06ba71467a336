/*
 * Post request to my/enterprise/company/displayorder sending a nullable list of company id
 * strings.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import java.util.ArrayList

@Post("my/enterprise/company/displayorder")
class SetMemberOrderRequest: ZbjTinaBasePreRequest() {

    var companyIdList: ArrayList<String>? = null
}
