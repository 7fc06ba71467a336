package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *   类目的数据类
 */
@Post("category/all")
class CategoryRequest(
        var publishType: Int? = null,
        var mode: Int? = null, //配单(3)、询价(2)、公开(1)
        var demandVersion: String? = null/*产品入口版本区分 1:表示旧流程  2. 表示新流程*/) : ZbjTinaBasePreRequest()
