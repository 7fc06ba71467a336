/*
 * Request posted to the annotated path whose only field is a nullable unionJson string.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("wechat/union/json/save")
class WechatSaveUnionRequest : ZbjTinaBasePreRequest() {
    var unionJson:String?=null
}
