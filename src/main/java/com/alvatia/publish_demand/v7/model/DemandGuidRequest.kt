package com.alvatia.publish_demand.v7.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Checks the demand title and content (in that order in contents) for keywords that call for a guide
 * before publishing.
 */
@Post("demand/g/demandKeywordGuide")
class DemandGuidRequest : ZbjTinaBasePreRequest() {
    var contents: MutableList<String>? = null
}
