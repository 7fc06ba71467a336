/*
 * Request posted to the annotated path describing one unread message by its openids, receiver id,
 * source, content, type and send time.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/pushUnReadMessage")
class UnreadMsgPushRequest : ZbjTinaBasePreRequest() {
    var fOpenId:String?=null//微信接收消息那个人的openid
    var tOpenId:String?=null//普通微信用户openid
    var tUserId:String?=null//接收这个消息的用户id，即 服务商id
    var fromType: Int?=null //消息来源，1=拨号，2=微聊
    var messageContent:String?=null//消息内容 最大长度：500 字
    var messageType:String?=null//1，一级消息。2，二级消息
    var sendTime:Long?=null//消息发送时间戳
    /**
     * Inferred as a non-null String, so it holds "1" unless reassigned.
     */
    var fastVersion="1"
}
