/*
 * Empty POST request to the playlet search-config endpoint; it adds no fields of its own.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("playlet/pd/getSearchConfig")
class DramaRecommendRequest:ZbjTinaBasePreRequest()
