/*
 * Request bound by @Post to app/icons/overall/window, sending a nullable installAppTime Long.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("app/icons/overall/window")
class OverrallWindowRequest : ZbjTinaBasePreRequest() {
    var installAppTime: Long? = null
}
