/*
 * Request model bound by its Post annotation to my/enterprise/app/update/num, carrying one
 * companyId field.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "my/enterprise/app/update/num")
class AppGetNewRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
