/*
 * Appends one space, so "abc" becomes "abc ".
 */
package com.alvatia.bundle_looktm.detail.brand

private object BrandDetailActivityTrailingSpace2 : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return "$it "
    }

}
