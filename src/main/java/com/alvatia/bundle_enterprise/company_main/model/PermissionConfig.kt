package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * What the no-permission page shows for a link the user may not open (who to ask, texts).
 */
@Post("my/enterprise/nonPermissions/view")
class PermissionConfig : ZbjTinaBasePreRequest() {
    var userId: String? = null
    var jumpUrl: String? = null
}
