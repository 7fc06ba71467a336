/*
 * Request for corporate/butler/liveCode that sends a chance id together with a terminal code and a
 * scene code.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "corporate/butler/liveCode")
class LiveCodeRequest : ZbjTinaBasePreRequest() {
    open var chanceId: String? = null
    /**
     * Read-only, so every request carries 1, while sceneCode can be reassigned away from its C1
     * default.
     */
    open val terminalType: Int = 1
    open var sceneCode: String = "C1"
}
