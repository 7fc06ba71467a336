/*
 * Sorts the passed list in place, largest first, and returns that same list.
 */
package com.alvatia.utils

import java.util.Collections

class ListSortingUtils {
    fun listSorting(listSort: List<Int>): List<Int> {
        Collections.sort(listSort, Comparator { a, b -> b.compareTo(a) })
        return listSort
    }
}
