/*
 * A request posted to my/enterprise/app/module/relate/apps/home with a companyId that is null by
 * default.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/app/module/relate/apps/home")
class ApplicationListRequest : ZbjTinaBasePreRequest() {
    var companyId : String? = null
}
