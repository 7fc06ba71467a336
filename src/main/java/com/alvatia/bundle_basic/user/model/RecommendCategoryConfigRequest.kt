/*
 * Describes a request posted to configure/hot/category that carries an optional type.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/hot/category")
class RecommendCategoryConfigRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null

    /**
     * Fixed at 1 as a val, so callers cannot change it.
     */
    val terminalType: Int = 1
}
