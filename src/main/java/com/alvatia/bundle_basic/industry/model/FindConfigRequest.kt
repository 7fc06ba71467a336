/*
 * A request posted to market/index/v2 with a cityId that is null by default.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("market/index/v2")
public class FindConfigRequest : ZbjTinaBasePreRequest() {
    var cityId: Int? = null
}
