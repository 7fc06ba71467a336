/*
 * Groups several lists of selectable options into one data object, each list defaulting to empty.
 * The option types are plain data classes, and two of them add a mutable checked flag for
 * selection state.
 */
package com.alvatia.bundle_looktm.searchresult.patent.bean

data class SearchPatentConRep(
    val technicalNameArr: List<ItemBean> = ArrayList(),
    val statusNameArr: List<ItemBean> = ArrayList(),
    val qualityTagIdsArr: List<ItemBean> = ArrayList(),
    val updateTimeArr: List<ItemBean> = ArrayList(),
    val implementablePatentArr: List<ItemBean> = ArrayList(),
    val applyUserTypeArr: List<ItemBean> = ArrayList(),
    val typeNameArr: List<ItemBean> = ArrayList(),
    val areaNameArr: List<ItemBean> = ArrayList(),
    val activeArr: List<ActivityItemBean> = ArrayList(),
    val protectTgArr: List<LabelDTO> = ArrayList(),
) {
    data class LabelDTO(
        val labelId: String = "",
        val labelName: String = "",
        val labelType: String = "",
        val showType: String = ""
    ) {
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it: two labels with
         * equal fields compare equal whatever their checked state, and copy() starts unchecked.
         */
        var checked: Boolean = false
    }

    /**
     * Same label fields as LabelDTO plus a description, with no checked flag.
     */
    data class QualityTagIdsArr(
        val labelId: String = "",
        val labelName: String = "",
        val labelType: String = "",
        val showType: String = "",
        val description: String = ""
    )

    /**
     * Every field is nullable, and the price bounds are held as strings.
     */
    data class ItemBean(
        val id: String? = null,
        val name: String? = null,
        val keyword: String? = null,
        val priceType: String? = null,
        val priceMin: String? = null,
        val priceMax: String? = null
    ) {
        /**
         * As with LabelDTO, this flag is outside equals and copy.
         */
        var checked: Boolean = false
    }

    /**
     * Only labelName is non-null, and there is no checked flag.
     */
    data class ActivityItemBean(
        val labelId: String? = null,
        val labelName: String = "",
        val keyword: String? = null,
        val type: String? = null
    )
}
