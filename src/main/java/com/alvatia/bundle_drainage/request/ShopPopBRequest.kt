/*
 * Asks retention/popb for script settings by request type and category id.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *  获取话术配置项
 */
@Post("retention/popb")
class ShopPopBRequest : ZbjTinaBasePreRequest() {
    /**
     * Though it starts at 1, reqType stays nullable and can be set to null.
     */
    var reqType:Int? = 1       //默认1
    var categoryId : String? = null
}
