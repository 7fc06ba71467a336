/*
 * Declares a request posted to shopShut/recoverShutShop that adds no fields of its own.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shopShut/recoverShutShop")
class RecoverShopRequest : ZbjTinaBasePreRequest() {
}
