/*
 * Holds one tag's settings and the user's current entries for it; every property is nullable and
 * defaults to null, so any subset can be supplied when building one.
 */
package com.alvatia.bundle_demand_manager.model.detail

/**
 * Equality, hashCode and copy cover all nineteen properties, including the var fields such as
 * inputText and tagContents, so changing one after construction changes the item's hash.
 */
data class TagItem(
    val applicationMode: String? = null,
    val applicationScen: String? = null,
    val applicationStatus: String? = null,
    val editProblem: String? = null,
    val fillOptionNum: String? = null,
    val fillOptionNumTip: String? = null,
    val moreOptionNum: String? = null,
    var tagCategoryImages: List<TagContents>? = null,
    var tagContents: List<TagContents>? = null,
    var inputText: String? = null,
    var selectColorId: String? = null,
    var selectColorTitle: String? = null,
    val tagFillOption: String? = null,
    val tagId: String? = null,
    val tagMode: String? = null,
    val tagMust: String? = null,
    val tagName: String? = null,
    val tagOption: String? = null,
    val tagType: String? = null,
)
