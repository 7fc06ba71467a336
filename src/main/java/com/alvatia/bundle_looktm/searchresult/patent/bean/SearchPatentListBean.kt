/*
 * Pairs an integer type, 1 by default, with an optional single patent item and an optional list of
 * items.
 */
package com.alvatia.bundle_looktm.searchresult.patent.bean

class SearchPatentListBean(
    var type: Int = 1,
    var data: SearchPatentItem? = null,
    var floor: MutableList<SearchPatentItem>? = null
)
