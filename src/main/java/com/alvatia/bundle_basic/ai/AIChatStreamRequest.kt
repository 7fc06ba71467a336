/*
 * Request model for the streaming chat call; AiChatUtil fills Data and serializes this wrapper to
 * JSON.
 */
package com.alvatia.bundle_basic.ai

import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache

class AIChatStreamRequest : ZbjTinaBasePreRequest() {
    var data: Data? = null

    class Data {
        var aiFlag: Int? = null
        var categoryName: String? = null
        var demandId: String? = null
        var message: String? = null
        /**
         * Read from the user cache once, when each Data is constructed.
         */
        var userId: String? = UserCache.getInstance().userId
    }
}
