package com.alvatia.bundle_looktm.ext

/**
 * At most the first count elements of list.
 */
@JvmName("limitOf")
fun <T> limit(list: List<T>, count: Int): List<T> {
    return list.take(count)
}

/**
 * At most the first count elements.
 */
fun <T> List<T>.limit(count: Int): List<T> {
    return take(count)
}
