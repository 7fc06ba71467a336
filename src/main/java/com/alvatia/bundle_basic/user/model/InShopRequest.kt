/*
 * Request with no fields of its own, bound by @Post to openShop/info.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("openShop/info")
class InShopRequest : ZbjTinaBasePreRequest() {

}
