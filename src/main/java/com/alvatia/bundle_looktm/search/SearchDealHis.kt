/*
 * Records one search-history entry: its category, keyword, timestamp, and brand and patent
 * sub-modes.
 */
package com.alvatia.bundle_looktm.search

import com.alvatia.bundle_looktm.enums.SearchBrandType
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.enums.SearchPatentType

/**
 * Both sub-mode fields are stored on every entry, whatever its searchType; the timestamp defaults
 * to 0.
 */
data class SearchDealHis(
    val searchType: SearchDealType = SearchDealType.BRAND,
    val keyword: String= "",
    val timestamp: Long = 0L,
    val brandType: SearchBrandType = SearchBrandType.BRAND_NAME,
    val patentType: SearchPatentType = SearchPatentType.NAME,
)
