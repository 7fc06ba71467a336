/*
 * Nullable page counters plus two reassignable item lists that start empty.
 */
package com.alvatia.bundle_looktm.dto

data class PageData<T>(
       val currentPage: Int?,
       val totalNum: Int?,
       val totalPage: Int?,
       var list: List<T> = arrayListOf(),
       var data: List<T> = arrayListOf()
)
