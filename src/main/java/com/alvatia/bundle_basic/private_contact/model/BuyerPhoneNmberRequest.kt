/*
 * Request posted through the base pre-request class to the path in its @Post annotation. Callers
 * fill only the nullable fields they need. source and platform start with non-null defaults, so
 * they are set even when the caller leaves them alone.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/shop/userHasPhoneContact")
class BuyerPhoneNmberRequest : ZbjTinaBasePreRequest() {
    /**
     * demanId
     */
    var taskId: String? = null

    /**
     * 来源里就是指 小电话
     */
    var chanceId : String ? = null

    /**
     * 原生行情用：需求发布者指定工人查看需求时传true，否则不传
     */
    var refer: String? = null

    /**
     * 来源 默认2
     */
    var source = 2

    /**
     * 平台 默认4
     */
    var platform: Int = 4

    var unionJson: String? = null

    /**
     * 来源-子级
     */
    var subSource: String? = null

    /**
     * 关键位置
     */
    var pdcode: String? = null

    var elId: String? = null

}
