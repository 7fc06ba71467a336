package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Two-level part-time job categories for the filter dialogs; a child's ids is the id string sent
 * when it is chosen.
 */
class GetPartjobCategoryConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var list: List<PartjobCategory>? = null
    }

    class PartjobCategory : Serializable {
        var title: String? = null
        var list: List<PartjobChildCategory>? = null
    }

    class PartjobChildCategory : Serializable {
        var title: String? = null
        var ids: String? = null
    }
}
