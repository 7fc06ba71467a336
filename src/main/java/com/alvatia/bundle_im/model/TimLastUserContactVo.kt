package com.alvatia.bundle_im.model

import java.io.Serializable

/**
 * One contact of the contact list: the peer's IM id, names, face, the time of the last message
 * (epoch milliseconds) and its bodies (msgContent is the body's JSON).
 */
class TimLastUserContactVo : Serializable {
    var tid: String? = null
    var nick: String? = null
    var remark: String? = null
    var shopName: String? = null
    var faceUrl: String? = null
    var time: Long = 0
    var messageBodyDtoList: List<MessageBodyDto>? = null

    class MessageBodyDto : Serializable {
        var msgType: String? = null
        var msgContent: String? = null
    }
}
