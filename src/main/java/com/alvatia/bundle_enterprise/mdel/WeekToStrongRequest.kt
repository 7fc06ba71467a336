/*
 * Post request to my/enterprise/bind/user/auth/bind carrying a nullable taxId and bindSource
 * string.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/user/auth/bind")
class WeekToStrongRequest : ZbjTinaBasePreRequest() {

    var taxId: String? = null
    var bindSource: String? = null


}
