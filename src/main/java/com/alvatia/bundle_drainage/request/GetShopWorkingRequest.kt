package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Whether shop [id] is open (working) now; answered by GetShopWorkingResponse.
 */
@Post("retention/shopWorking")
class GetShopWorkingRequest : ZbjTinaBasePreRequest() {
    var id: String? = null
}
