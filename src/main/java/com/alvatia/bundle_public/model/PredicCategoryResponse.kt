/*
 * Models a response whose data is a nullable list of category records; the record class is
 * Serializable too, so the list can serialize with the response.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class PredicCategoryResponse(var data: List<PredicCategory>? = null) : ZbjTinaBaseResponse(), Serializable {

    class PredicCategory() : Serializable {
        var baseCategoryId: Int? = null
        var baseCategoryName: String? = null
        var baseCategory1Id: Int? = null
        var baseCategory1Name: String? = null
        var baseCategory2Id: Int? = null
        var baseCategory2Name: String? = null
        var averageMaxPrice: String? = null
        var averageMinPrice: String? = null
        var allowPubMode: ArrayList<String>? = null
        /**
         * Defaults to false, unlike the other fields, which start null.
         */
        var isUserChecked: Boolean? = false
        var drillingCateFlag:String? = null
    }
}
