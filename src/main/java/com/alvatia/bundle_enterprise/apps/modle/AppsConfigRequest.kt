/*
 * Request model bound by its Post annotation to my/enterprise/app/module/relate/apps/all, carrying
 * only companyId.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "my/enterprise/app/module/relate/apps/all")
class AppsConfigRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
