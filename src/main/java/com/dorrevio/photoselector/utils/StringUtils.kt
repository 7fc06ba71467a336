/*
 * Null-safe non-empty check in which a blank string such as " " passes.
 */
package com.dorrevio.photoselector.utils

object StringUtils {
    fun isNotEmptyString(str: String?): Boolean {
        return str != null && str.length > 0
    }
}
