/*
 * Posts a category id to category/detailsByCategory3Id, held as a string, unlike the Int ids of
 * the other requests.
 */
package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 钻取详情
 */
@Post("category/detailsByCategory3Id")
public class QueryDetailCategroyRequest : ZbjTinaBasePreRequest() {

    var categoryId: String? = null
}
