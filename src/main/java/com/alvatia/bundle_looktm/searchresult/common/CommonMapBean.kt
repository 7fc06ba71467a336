/*
 * Holds one selectable filter or sort option, with a mutable checked flag that filter adapters use
 * for highlighting.
 */
package com.alvatia.bundle_looktm.searchresult.common

data class CommonMapBean(
        val id: String? = null,
        val actualId: String? = null,
        val name: String? = null,
        val keyword: String? = null,
        val priceType: String? = null,
        val priceMin: String? = null,
        val priceMax: String?=null
){
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString.
     */
    var checked = false
}
