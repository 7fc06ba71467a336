/*
 * Returns the given string with one space appended, so "abc" becomes "abc ".
 */
package com.alvatia.bundle_looktm.detail.brand

object AreaJoinSeparator : (String) -> CharSequence{
    override fun invoke(it: String): CharSequence {
        return "${it} "
    }
}
