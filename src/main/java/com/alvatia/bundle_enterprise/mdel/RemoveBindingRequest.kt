/*
 * Post request to path my/enterprise/delet/bind whose only field is a nullable companyId.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/delet/bind")
class RemoveBindingRequest: ZbjTinaBasePreRequest() {
    var companyId:String? = null
}
