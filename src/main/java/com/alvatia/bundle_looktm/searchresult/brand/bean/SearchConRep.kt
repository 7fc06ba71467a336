/*
 * Holds the filter option groups for a brand search result, one list per group, as data classes
 * whose only mutable fields are the checked and isHot flags on option entries. Nested types
 * describe plain options, activity labels, industries with their categories, and tag labels.
 */
package com.alvatia.bundle_looktm.searchresult.brand.bean

/**
 * Every list defaults to an empty ArrayList, so a group that is not passed yields an empty list
 * rather than null.
 */
data class SearchConRep(
    val keywordTypeMap: List<SearchResultItemBean> = arrayListOf(),
    val priceTypeMap: List<SearchResultItemBean> = arrayListOf(),
    val trademarkStructuresMap: List<SearchResultItemBean> = arrayListOf(),
    val statusMap: List<SearchResultItemBean> = arrayListOf(),
    val trademarkNameLengthsMap: List<SearchResultItemBean> = arrayListOf(),
    val userFavorsMap: List<SearchResultItemBean> = arrayListOf(),
    val activeArr: List<ActivityItemBean> = arrayListOf(),
    val statusListMap: List<SearchResultItemBean> = arrayListOf(),
    val internationalTypesArr: List<SearchResultItemBean> = arrayListOf(),
    val newCategoryMap: List<SearchResultItemBean> = arrayListOf(),
    val industrysMap: List<IndustrysMap> = arrayListOf(),
    val qualityTagIdsArr: List<QualityTagIdsArr> = arrayListOf(),
    val tradeProtectTagIdsArr: List<QualityTagIdsArr> = arrayListOf()
){

    /**
     * key and childList may be null while value defaults to an empty string; checked and isHot are
     * var so a selection can change in place, and because they take part in equals and hashCode,
     * changing them changes equality.
     */
    data class SearchResultItemBean(
            val key:String? = null,
            val value: String = "",
            val childList:List<String>? = null,
            var checked: Boolean = false,
            var isHot:Boolean = false
    )
    data class ActivityItemBean(
        val labelId:String? = null,
        val labelName: String = "",
        val keyword:String? = null,
        val type:String? = null
    )
    /**
     * value may be null; this checked flag is separate from the checked flag inside
     * IndustrysDetail.
     */
    data class IndustrysMap(val key:String? = null,
                            val value: IndustrysDetail? = null,
                            var checked: Boolean = false
    )
    data class IndustrysDetail(val name: String = "",
                               val categoryList:List<String>? = null,
                               val categoryDetailList:List<CategoryDetailList>? = null,
                               var checked: Boolean = false)
    data class CategoryDetailList(val categoryId: String = "",
                                  val serialId: String = "",
                                  val name: String = "",
                                  val pCategoryId: String = "")
    /**
     * Shared by qualityTagIdsArr and tradeProtectTagIdsArr; every field defaults to an empty
     * string.
     */
    data class QualityTagIdsArr(val labelId: String = "",
                                val labelName: String = "",
                                val labelType: String = "",
                                val showType: String = "",
                                val description: String = "")
}
