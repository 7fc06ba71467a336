/*
 * One parsed stream line: an output chunk, the message identifier, and the end and failure flags.
 */
package com.alvatia.bundle_basic.ai

import com.telnoren.finance.wallet.http.response.BaseResponse

class AIChatStreamResponse : BaseResponse() {
    var output: String? = null
    var identifier: String? = null
    var end: Boolean = false
    var success: Boolean? = null
    var description: String = ""
}
