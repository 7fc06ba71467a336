/*
 * POST request to configure/global/v4 with a settable proGroup and terminalType fixed at 1.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/global/v4")
class ConfigureGlobalV4Request : ZbjTinaBasePreRequest() {
    var proGroup: Int = 0
    val terminalType: Int = 1
}
