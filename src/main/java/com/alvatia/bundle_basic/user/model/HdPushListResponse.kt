/*
 * Response model holding a list of messages, each with type, sender and receiver ids, content,
 * creation time as text, sender name and avatar, and msgType.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class HdPushListResponse : ZbjTinaBaseResponse() {

    var data: List<Data>? = null

    class Data {
        // 1、帮忙回复
        var type: Int? = null

        var senderUid: Long? = null
        var receiverUid: Long? = null

        var content: String? = null

        var createTime: String? = null

        var senderName: String? = null
        var senderAvatar: String? = null

        // 1:站内  2:站外
        var msgType: Int? = null
    }

}
