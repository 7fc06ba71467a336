package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *   类目的经典数据类
 */
@Post("seller/query/skills")
class Category4DirectionalRequest(
        var sellerId: Int,
        var publishType: Int? = null) : ZbjTinaBasePreRequest()
