package com.alvatia.adv

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 广告渠道回传: reports a conversion (type) of this install to the ad channel, with the device's
 * OAID and the install time ("yyyy-MM-dd HH:mm:ss").
 */
@Post("ad/channel/oce/android/track")
class DyAdvClickRequest : ZbjTinaBasePreRequest() {
    var type: String? = null
    var oaid: String? = null
    var installTime: String? = null
}
