/*
 * Describes a POST to task/demand/queryIgnoreReasons that adds no fields of its own to the base
 * request.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "task/demand/queryIgnoreReasons")
class PositionDislikeProviderReasonRequest : ZbjTinaBasePreRequest() {
}
