/*
 * Brand query body that pairs a nullable searchQuery with a fixed project identifier in sign.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastShop/brand")
class PingPaiRecommendRequest(
    var searchQuery: String? = "", // 搜索词
    var sign: String = "P20220914001" //  项目传参标识
) : ZbjTinaBasePreRequest()
