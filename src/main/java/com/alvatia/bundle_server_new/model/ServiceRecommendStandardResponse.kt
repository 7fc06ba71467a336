/*
 * Holds recommended standard services as a count, a list of InnerDataBean entries reused from the
 * search model, and a SwitchConfig, all nullable.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig

class ServiceRecommendStandardResponse : ZbjTinaBaseResponse() {
    var data: RecommendStandard? = null

    class RecommendStandard {
        var count: Int? = null

        var data: MutableList<SearchServicesNewResponse.InnerDataBean>? = null

        var switchConfig: SwitchConfig? = null
    }


}
