/*
 * Declares a request with no fields of its own, bound by Post to the path
 * configure/service/search/pub.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/service/search/pub")
class ConfigureSearchShowCaseFloorRequest : ZbjTinaBasePreRequest()
