/*
 * Holds the filter state for a brand search: sort and order codes, selected categories, scan tags,
 * quality, a price range and several single-choice selections. Every property is mutable and has a
 * default, so an empty filter can be built and filled in step by step. Nested types add a
 * recommend-sort enum that maps an integer code back to a constant, and plain data holders for
 * category counts, quality types and industries.
 */
package com.alvatia.bundle_looktm.searchresult.brand.bean

import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep.SearchResultItemBean
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean

class SearchFilterBean(
    var sortType: String = "1",
    var orderType:String = "1",
    var category:MutableList<SearchResultItemBean>? = null,
    var scanTag: List<CommonMapBean>? = null,
    var quality:SearchResultItemBean? = null,
    var priceType:Int = 0,
    var priceMax:String? = null,
    var priceMin:String? = null,
    var combinationTypeMap:SearchResultItemBean? = null,
    var trademarkLengthMap:SearchResultItemBean? = null,
    var active: CommonMapBean? = null,
    var area:SearchResultItemBean? = null,
) {

    /**
     * from matches on value; desc is a label that is not used in the lookup.
     */
    enum class SearchFilterRecommendType(val value: Int, val desc: String) {
        RECOMD_A(1,"综合推荐"),
        RECOMD_LAST(2,"最近发布");

        companion object {
            // Falls back to RECOMD_A when no type matches
            @JvmStatic
            fun from(value: Int): SearchFilterRecommendType {
                // The loop checks the constants in declaration order and returns the first whose
                // value equals the argument, so from(2) gives RECOMD_LAST.
                for (type in SearchFilterRecommendType.values()) {
                    if (value == type.value) {
                        return type
                    }
                }
                return RECOMD_A
            }
        }
    }

    data class CategoryDto(
        val applyCount: Int?,
        val category: Int?,
        val categoryName: String?,
        val registerCount: Int?,
        val validCount: Int?
    )

    /**
     * Both fields default to empty strings rather than null, so QualityType() can be created with
     * no arguments.
     */
    data class QualityType(var id: String? = "", var name: String? = "")

    data class Industry(
        var id: String? = "",
        var policyId: String? = "",
        var industryCode: String? = "",
        var industryName: String? = ""
    )

}
