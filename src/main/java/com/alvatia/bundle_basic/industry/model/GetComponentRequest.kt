/*
 * Posts to classify/getcomponent, where pageAlias picks whose landing page components come back.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("classify/getcomponent")
class GetComponentRequest : ZbjTinaBasePreRequest() {
    var pageAlias: String? = null //  分类落地页：classifyLand，企业经营分类落地页：businessvoucher
}
