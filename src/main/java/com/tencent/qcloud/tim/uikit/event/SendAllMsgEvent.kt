/*
 * Carries one untyped payload in msg, which is null until a sender sets it.
 */
package com.tencent.qcloud.tim.uikit.event

class SendAllMsgEvent {
    var msg:Any? = null
}
