package com.alvatia.bundle_basic.ai

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks the chat server to stop generating the message with the given identifier.
 */
@Post("openapi/stream/chatStop")
class AIChatStopRequest : ZbjTinaBasePreRequest() {
    var data: Data? = null

    class Data {
        var identifier: String? = null
    }
}
