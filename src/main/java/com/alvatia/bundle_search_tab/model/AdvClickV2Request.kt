package com.alvatia.bundle_search_tab.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Charges one click on a paid ad: the ad, its type and channel page, the app (1) and the ad's
 * own data, with the name of the location where it was clicked.
 */
@Post("adv/click/v2")
class AdvClickV2Request : ZbjTinaBasePreRequest() {
    var adId: String? = null
    var adType: String? = null
    var channelPageId: Int? = null
    var appId: Int? = null
    var data: String? = null
    var locationName: String? = null
}
