package com.alvatia.publish_demand.v7.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to DemandGuidRequest: when confirm is true the guide dialog shows keywordGuidInfoList and a
 * button (submitText) that goes on with publishing.
 */
class DemandGuidResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var confirm: Boolean? = null
        var submitText: String? = null
        var keywordGuidInfoList: MutableList<KeywordGuidInfo>? = null
    }

    /**
     * One suggested page: title, description, image, button text and the web page it opens.
     */
    class KeywordGuidInfo {
        var title: String? = null
        var desc: String? = null
        var img: String? = null
        var submitText: String? = null
        var url: String? = null
    }
}
