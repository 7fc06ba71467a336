/*
 * Request with no fields of its own, posted to configure/getSearchNavTab.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/getSearchNavTab")
class SearchTopNavTabRequest : ZbjTinaBasePreRequest()
