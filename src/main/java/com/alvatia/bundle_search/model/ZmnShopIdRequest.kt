/*
 * POST request for zmn/shop/zmnUserIds, declaring no parameters of its own.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("zmn/shop/zmnUserIds")
class ZmnShopIdRequest : ZbjTinaBasePreRequest()
