/*
 * Starts demand publishing through DemandPublishModeUtil, using the URL's sign parameter or a
 * default channel sign.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.net.Uri
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil

object ParttimePublishManager {

    @JvmStatic
    fun toPage(context: Context, url: String?) {

        if (url.isNullOrEmpty()) {
            return
        }

        val publishSign = Uri.parse(url).getQueryParameter("sign")
        // Used only when the sign key is absent, because a present but empty sign still replaces
        // it.
        var sign = "APP_DEMAND_DISCOVERY_TOP" //默认渠道，如果有业务需要，重传sign
        if (publishSign != null) {
            sign = publishSign
        }
        DemandPublishModeUtil().getRequestPublishVsersion(context, sign, 1)
    }

}
