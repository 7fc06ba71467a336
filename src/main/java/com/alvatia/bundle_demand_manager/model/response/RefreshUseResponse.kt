package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to using a value-added benefit on a demand (refresh, invitation card, 诚心优选): whether it
 * was used, and the title and text to show.
 */
class RefreshUseResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var success: Boolean = false

        var title: String? = null

        var desc: String? = null
    }
}
