package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Details of demands chosen to send in a chat.
 */
class IMDemandDetailResponse : ZbjTinaBaseResponse() {
    var data: List<DataBean>? = null

    class DataBean {
        var demandId: String? = null
        var demandTitle: String? = null
    }
}
