/*
 * Response model holding a nullable list of categories, each of which can nest child categories in
 * categoryVOList and point back to parentCategory; every class here is Serializable, so the whole
 * tree can be serialized.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class CategoryResponse(
        val data: List<Category>?
) : ZbjTinaBaseResponse(), Serializable {

    class Category : Serializable {
        var allName: String? = null
        var allowPubMode: List<String>? = null
        var categoryVOList: List<Category>? = null
        var drillingCateFlag: String? = null
        var id: Int? = null
        var level: Int? = null
        var name: String? = null
        var parentCategory: Category? = null
    }
}
