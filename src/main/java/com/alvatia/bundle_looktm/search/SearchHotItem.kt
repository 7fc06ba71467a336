/*
 * Describes one hot search word: its category, two ids and display name.
 */
package com.alvatia.bundle_looktm.search

import com.alvatia.bundle_looktm.enums.SearchDealType

data class SearchHotItem(
    val searchType: SearchDealType,
    val mainId: String= "",
    val sceneId: String= "",
    val showName: String= ""
)
