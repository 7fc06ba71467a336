/*
 * Request sent by POST to the hot-city path, carrying a fixed bus value.
 */
package com.alvatia.bundle_basic.switch_city.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/changeCity/hot")
class HotCityRequest : ZbjTinaBasePreRequest() {
    var bus: String = "zmn"
}
