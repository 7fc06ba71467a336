/*
 * Request body for the tim/getC2cUnreadMsgNum POST; its only field, platform, defaults to 1.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 未读数
 */
@Post("tim/getC2cUnreadMsgNum")
class IMGetUnreadMsgRequest : ZbjTinaBasePreRequest() {
    var platform: Int? = 1 //1:android,2:手机网页，3:iphone，4:WEB，5:小程序,6:ios_native
}
