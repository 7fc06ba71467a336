/*
 * Sort option with id, name and mark flag; isZH means id "2".
 */
package com.alvatia.bundle_search.model

/**
 * 排序
 **/
class SortedDemandBean(var id: String? = "1", val name: String? = "", var mark: Boolean = false) {

    fun isZH(): Boolean {
        if (id.isNullOrEmpty()) {
            return false
        }
        return id == "2"
    }
}
