/*
 * Pairs two nullable strings, msgType and msgContent, with no behaviour of its own.
 */
package com.alvatia.bundle_im.model

class TimMessageBodyVo {
    var msgType /* 消息类型                                                                  */: String? = null
    var msgContent /* 说了什么                                                                  */: String? = null
}
