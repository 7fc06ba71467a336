/*
 * POST request to search/cityList; bus is sent as "zmn" unless it is changed.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("search/cityList")
class NewCityRequest: ZbjTinaBasePreRequest() {
    var bus: String = "zmn"
}
