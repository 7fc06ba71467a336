/*
 * Response holding a shop's service categories: data wraps a list of entries, each a category id
 * and name, both strings.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to ImServiceCategoryRequest.
 */
class IMDetailServiceCategoryResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var serviceCategoryList: List<ServiceCategory>? = null
    }

    class ServiceCategory {
        var categoryId: String? = null
        var categoryName: String? = null
    }
}
