package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 店铺服务分类: the service categories of the shop of userId.
 */
@Post("shop/getServiceCategory")
class ImServiceCategoryRequest : ZbjTinaBasePreRequest() {
    var userId: String? = null
}
