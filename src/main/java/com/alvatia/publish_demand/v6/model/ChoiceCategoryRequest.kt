/*
 * Posts to category/listF, with demandVersion starting as "vy" unless a caller changes or clears
 * it.
 */
package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("category/listF")
class ChoiceCategoryRequest : ZbjTinaBasePreRequest() {

    var demandVersion: String? = "vy"
}
