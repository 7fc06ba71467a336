/*
 * Posts a CMS data request in which version, param and cmsKey all start null and are optional.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("getCms/getCmsData")
class WalletConfigRequest: ZbjTinaBasePreRequest() {
    var version: String? = null
    var param: String? = null
    var cmsKey: String? = null
}
