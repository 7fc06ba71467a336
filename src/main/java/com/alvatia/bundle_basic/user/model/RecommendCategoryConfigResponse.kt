/*
 * Wraps a nullable list of FindConfigResponse.IndexCmsItemV2VO items, so this response reuses the
 * item type from the industry model package.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import java.io.Serializable

class RecommendCategoryConfigResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var list: MutableList<FindConfigResponse.IndexCmsItemV2VO>? = null
    }
}
