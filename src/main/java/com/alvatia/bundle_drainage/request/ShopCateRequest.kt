/*
 * The only field is the shop id, sent as a string and null until set.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *  获取门店分类信息
 */
@Post("retention/shopcate")
class ShopCateRequest : ZbjTinaBasePreRequest() {
    var shopId : String? = null
}
