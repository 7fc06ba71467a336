/*
 * Models a response whose Data holds a nullable list of TopTabItemVO entries.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TopTabConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var list: MutableList<TopTabItemVO>? = null
    }

    class TopTabItemVO {
        /**
         * Non-null and 0 unless set, unlike the other fields here.
         */
        var selected: Int = 0
        var title: String? = null
        var type: Int? = null
        var linkUrl: String? = null
    }
}
