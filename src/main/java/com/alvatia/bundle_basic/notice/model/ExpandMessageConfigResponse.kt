/*
 * Reply model for the hide-tips call. Its data holds one MessageHideTip for buyers and one for
 * sellers, each with a title, button title, excessDays and expireTime. The setters are private, so
 * code outside these classes cannot assign them, and any field may stay null.
 */
package com.alvatia.bundle_basic.notice.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ExpandMessageConfigResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null
        private set

    class DataBean {
        var buyerMessageHideTip: MessageHideTip? = null
            private set
        var sellerMessageHideTip: MessageHideTip? = null
            private set
    }

    class MessageHideTip {
        var title: String? = null
            private set
        var excessDays: Long? = null
            private set
        var buttonTitle: String? = null
            private set
        var expireTime: Long? = null
            private set
    }
}
